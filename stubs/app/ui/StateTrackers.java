// Stand-in for the work library's device-state trackers, one set per process (made with the
// application context and the library's task executor); stateTracker is the battery-not-low
// tracker that the constraint filters are built on.
package app.ui;

import android.content.Context;

public final class StateTrackers {
    /** A device state that constraints wait on. */
    public static final class Tracker {
        final Context context;
        final BaseHttpStack executor;

        Tracker(Context context, BaseHttpStack executor) {
            this.context = context;
            this.executor = executor;
        }
    }

    private static StateTrackers instance;
    public final Tracker stateTracker;

    private StateTrackers(Context context, BaseHttpStack executor) {
        stateTracker = new Tracker(context, executor);
    }

    public static synchronized StateTrackers getInstance(Context context, BaseHttpStack executor) {
        if (instance == null) {
            instance = new StateTrackers(context.getApplicationContext(), executor);
        }
        return instance;
    }
}
