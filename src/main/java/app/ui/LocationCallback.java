/*
 * Receives a location result as a plain Object. When it is non-null, it passes the latitude and
 * longitude as decimal strings, plus the URL given at construction, to the tracker's sendLocation.
 */
package app.ui;

import android.location.Location;

final class LocationCallback implements SuccessListener {
    private LocationTracker3 tracker;
    private String url;

    LocationCallback(final LocationTracker3 loc, String geofenceUrl) {
        this.tracker = loc;
        this.url = geofenceUrl;
    }

    @Override
    public void onSuccess(final Object location) {
        // A null result sends nothing. A non-null value must be an android.location.Location, or
        // the cast throws ClassCastException.
        if ((Location) location != null) {
            ((Location) location).getLatitude();
            // String.valueOf uses Java's default double formatting, e.g. 40.5 becomes "40.5".
            String currentLatitude = String.valueOf(((Location) location).getLatitude());
            String currentLongitude = String.valueOf(((Location) location).getLongitude());
            this.tracker.sendLocation(currentLatitude, currentLongitude, url);
        }
    }
}
