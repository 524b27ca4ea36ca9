// Stand-in for the work library's tracker of work constraints: made with the context, the task
// executor its checks run on and the callback told when constraints change; reset stops tracking.
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintsTracker {
    final Context context;
    final BaseHttpStack executor;
    final ConstraintsCallback callback;
    final List<String> tracked = new ArrayList<>();

    public ConstraintsTracker(Context context, BaseHttpStack executor, ConstraintsCallback callback) {
        this.context = context.getApplicationContext();
        this.executor = executor;
        this.callback = callback;
    }

    public synchronized void reset() {
        tracked.clear();
    }
}
