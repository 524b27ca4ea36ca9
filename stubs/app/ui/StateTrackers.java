// Stand-in for the work library's device-state trackers, one set per process (asked for with the
// context and the library's task executor, neither kept); stateTracker is the battery-not-low
// tracker that the constraint filters are built on.
package app.ui;

import android.content.Context;

public final class StateTrackers {
    /** A device state that constraints wait on. */
    public static final class Tracker {
        Tracker() {
        }
    }

    private static StateTrackers instance;
    public final Tracker stateTracker;

    private StateTrackers() {
        stateTracker = new Tracker();
    }

    public static synchronized StateTrackers getInstance(Context context, BaseHttpStack executor) {
        if (instance == null) {
            instance = new StateTrackers();
        }
        return instance;
    }
}
