// Stand-in for the work library's trackers: one tracker of each device state per process, made on
// first use with the application context and the task executor.
package app.ui;

import android.content.Context;

public final class TrackerRegistry {
    private static TrackerRegistry instance;

    public final NetworkStateTracker networkStateTracker;

    private TrackerRegistry(Context context, TaskExecutor taskExecutor) {
        networkStateTracker = new NetworkStateTracker(context.getApplicationContext(), taskExecutor);
    }

    public static synchronized TrackerRegistry getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new TrackerRegistry(context, taskExecutor);
        }
        return instance;
    }
}
