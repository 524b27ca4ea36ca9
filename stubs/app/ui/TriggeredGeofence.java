// Play-services stand-in (the stored geofence under the name the geofence event gives it): its
// id, the transitions it reports, its circle and the time it expires at (-1 never).
package app.ui;

import android.location.Location;

public final class TriggeredGeofence implements Geofence {
    final String requestId;
    final int transitionTypes;
    final double latitude;
    final double longitude;
    final float radius;
    final long expirationTime;

    TriggeredGeofence(String requestId, int transitionTypes, double latitude, double longitude, float radius, long expirationTime) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationTime = expirationTime;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    /** Whether the position lies within the circle. */
    boolean contains(Location location) {
        float[] distance = new float[1];
        Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), distance);
        return distance[0] <= radius;
    }

    boolean expired(long now) {
        return expirationTime >= 0 && now > expirationTime;
    }

    @Override
    public String toString() {
        return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius + "]";
    }
}
