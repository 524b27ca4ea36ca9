// Stand-in for the beacon SDK's signal sample: its Reading is a signal strength (dBm) at a
// position.
package app.ui;

public final class Sample {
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
