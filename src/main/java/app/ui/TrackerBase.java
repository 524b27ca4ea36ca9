package app.ui;

import android.content.Context;

/**
 * A tracker of one device state (network, battery, storage ...) that starts and stops watching
 * it; the task executor runs its work.
 */
public abstract class TrackerBase<T> {
    protected final Context context;
    protected final TaskExecutor taskExecutor;

    public TrackerBase(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void start();

    public abstract void stop();
}
