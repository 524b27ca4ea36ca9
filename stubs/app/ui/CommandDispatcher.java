// Stand-in for the work library's system-alarm command dispatcher: it takes each command intent
// that the service is started with; running the work is the WorkManager stand-in's, so "delay met"
// and "reschedule" leave nothing to do here, and it tells its listener when no command is left.
package app.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class CommandDispatcher {
    public interface CompletedListener {
        void onAllCommandsCompleted();
    }

    public CompletedListener completedListener;
    private final List<Intent> pending = new ArrayList<>();
    private boolean destroyed;

    public CommandDispatcher(android.content.Context context) {
    }

    public void add(Intent intent, int startId) {
        if (destroyed) {
            return;
        }
        pending.add(intent);
        while (!pending.isEmpty()) {
            pending.remove(0);
        }
        if (completedListener != null) {
            completedListener.onAllCommandsCompleted();
        }
    }

    public void onDestroy() {
        destroyed = true;
        pending.clear();
    }
}
