// Play-services stand-in (bundled under a short name): one geofence to watch, a circle around a
// point, with the transitions it reports (1 enter, 2 exit, 4 dwell) and its id.
package app.ui;

public final class GeofenceRequest {
    public final String requestId;
    public final int transitionTypes;
    public final double latitude;
    public final double longitude;
    public final float radius;
    public final long expirationDuration;
    public final int notificationResponsiveness;
    public final int loiteringDelay;

    GeofenceRequest(Builder b) {
        requestId = b.requestId;
        transitionTypes = b.transitionTypes;
        latitude = b.latitude;
        longitude = b.longitude;
        radius = b.radius;
        expirationDuration = b.expirationDuration;
        notificationResponsiveness = b.notificationResponsiveness;
        loiteringDelay = b.loiteringDelay;
    }

    public static final class Builder {
        public String requestId;
        public int transitionTypes;
        public int regionType;
        public double latitude;
        public double longitude;
        public float radius;
        public long expirationDuration;
        public int notificationResponsiveness;
        public int loiteringDelay;

        public GeofenceRequest build() {
            if (regionType != 1 || requestId == null) {
                throw new IllegalArgumentException("a circular region with a request id is needed");
            }
            return new GeofenceRequest(this);
        }
    }
}
