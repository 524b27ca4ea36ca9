// Play-services stand-in (the geofence, as the app names it): a circular area kept by its request
// id; the Builder takes the values as the app sets them and builds the stored geofence.
package app.ui;

public interface Geofence {
    String getRequestId();

    final class Builder {
        public String id;
        /** The transitions reported: 1 enter, 2 exit, 4 dwell (3 is enter and exit). */
        public int type;
        /** The region's shape: 1 is a circle, the only one there is. */
        public int transition;
        public double latitude;
        public double longitude;
        public float radius;
        /** How long the geofence lives in ms; -1 never expires. */
        public long expiration;

        public Geofence build() {
            if (id == null) {
                throw new IllegalArgumentException("Request ID not set.");
            }
            if (type == 0) {
                throw new IllegalArgumentException("Transitions types not set.");
            }
            return new TriggeredGeofence(id, type, latitude, longitude, radius,
                    expiration < 0 ? -1L : System.currentTimeMillis() + expiration);
        }
    }
}
