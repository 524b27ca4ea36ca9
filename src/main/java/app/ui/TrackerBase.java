package app.ui;

import android.content.Context;

/**
 * A tracker of one device state (network, battery, storage ...) that starts and stops watching
 * it.
 */
public abstract class TrackerBase<T> {
    protected final Context context;

    public TrackerBase(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
    }

    public abstract void start();

    public abstract void stop();
}
