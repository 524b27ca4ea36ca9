/*
 * A handler on the given looper that serves a StateManager: message 1 runs the attached StateTask
 * against the manager, message 2 throws the attached RuntimeException on the looper thread, and
 * any other id is logged and dropped.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class StateHandler extends BaseHandler {
    private final StateManager thread;

    StateHandler(StateManager thread, Looper looper) {
        super(looper);
        this.thread = thread;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            ((StateTask) message.obj).run(this.thread);
        } else if (what != 2) {
            Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ").append(what).toString());
        } else {
            // Posting an exception as message 2 makes it surface on this handler's thread rather
            // than where it was created.
            throw ((RuntimeException) message.obj);
        }
    }
}
