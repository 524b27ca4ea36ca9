// Curbside tracking SDK stand-in (bundled under a short name): the points of the tracked trail.
package o;

import android.location.Location;

public final class LocationTrail {
    private LocationTrail() {
    }

    public static class Point {
        public final double latitude;
        public final double longitude;
        public final long time;

        public Point(Location location) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
                this.time = location.getTime();
        }
    }
}
