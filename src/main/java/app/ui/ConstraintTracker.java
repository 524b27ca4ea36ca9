/*
 * A base tracker that follows a constraint through system broadcasts. Subclasses supply the
 * IntentFilter and handle each non-null Intent in onBroadcast.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class ConstraintTracker<T> extends TrackerBase<T> {
    /**
     * One receiver instance is kept so that stop can unregister the same object that start
     * registered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                ConstraintTracker.this.onBroadcast(intent);
            }
        }
    };

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcast(Intent intent);

    static {
        Logger.setTag("BrdcstRcvrCnstrntTrckr");
    }

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void start() {
        Logger.trace();
        getClass().getSimpleName();
        // Calls to start and stop must be paired: unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        context.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public final void stop() {
        Logger.trace();
        getClass().getSimpleName();
        context.unregisterReceiver(receiver);
    }
}
