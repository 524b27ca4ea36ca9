// WorkManager stand-in (the tracker of work constraints, under a short name): keeps the context,
// the executor its checks run on and the callback told when constraints change.
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public class ConstraintsTracker {
    final Context context;
    final Executor executor;
    final Object callback;

    public ConstraintsTracker(Context context, Executor executor, Object callback) {
        this.context = context.getApplicationContext();
        this.executor = executor;
        this.callback = callback;
    }
}
