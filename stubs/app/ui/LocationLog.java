// Curbside tracking SDK stand-in (bundled under a short name): the locations it logs for its reports.
package app.ui;

import android.location.Location;

public final class LocationLog {
    private LocationLog() {
    }

    /** One logged location: where, how precisely and when. */
    public static final class Entry {
        public final double latitude;
        public final double longitude;
        public final float accuracy;
        public final long time;

        public Entry(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            accuracy = location.getAccuracy();
            time = location.getTime();
        }
    }
}
