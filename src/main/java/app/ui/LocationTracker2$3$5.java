/*
 * Receives the location updates requested when the tracker had no stored location, saves the
 * newest fix on the tracker, then calls createPendingIntent on it.
 */
package app.ui;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

final class LocationTracker2$3$5 extends LocationUpdateCallback {
    /**
     * Gives access to the tracker through the callbacks object that created this listener.
     */
    private LocationTracker2$3 connection;

    LocationTracker2$3$5(LocationTracker2$3 callbacks) {
        this.connection = callbacks;
    }


    @Override
    public final void onLocationResult(LocationResult locationResult) {
        int size = locationResult.getLocations().size();
        if (size != 0) {
            List<Location> locations = locationResult.getLocations();
            size--;
            locations.get(size);
        }
        LocationTracker2 tracker = this.connection.tracker;
        int count = locationResult.getLocations().size();
        Location location;
        // The newest fix is the last list element, so three locations give index 2; an empty
        // result stores null.
        if (count == 0) {
            location = null;
        } else {
            List<Location> locations = locationResult.getLocations();
            count--;
            location = locations.get(count);
        }
        tracker.lastLocation = location;
        LocationTracker2.createPendingIntent(this.connection.tracker);
    }
}
