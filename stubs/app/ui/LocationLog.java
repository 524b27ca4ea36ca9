// Curbside tracking SDK stand-in (bundled under a short name): the locations it logs for its reports,
// points of its tracked trail (o.LocationTrail) under the name the tracking manager gives them.
package app.ui;

import android.location.Location;

import o.LocationTrail;

public final class LocationLog {
    private LocationLog() {
    }

    public static final class Entry extends LocationTrail.Point {
        public Entry(Location location) {
            super(location);
        }
    }
}
