// Play-services stand-in (bundled under a short name): one geofence to watch, a circle (its radius)
// with its id; the builder's other settings are not kept.
package app.ui;

public final class GeofenceRequest {
    public final String requestId;
    public final float radius;

    GeofenceRequest(Builder b) {
        requestId = b.requestId;
        radius = b.radius;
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
