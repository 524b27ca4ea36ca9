// Stand-in for the beacon SDK's signal sample: the readings of a fingerprint, each a signal
// strength (dBm) at a position.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class Sample {
    public final List<Reading> readings = new ArrayList<>();

    public static final class Reading {
        public final int dbm;
        public final float x;
        public final float y;

        public Reading(int dbm, float x, float y) {
            this.dbm = dbm;
            this.x = x;
            this.y = y;
        }
    }
}
