// Stand-in for the work library's tracker of work constraints: made with the context, the task
// executor and the callback to tell of changes (none of which it keeps); reset stops tracking.
package app.ui;

import android.content.Context;

public final class ConstraintsTracker {
    public ConstraintsTracker(Context context, BaseHttpStack executor, ConstraintsCallback callback) {
    }

    public synchronized void reset() {
    }
}
