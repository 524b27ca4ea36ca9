// Stand-in for the work library's system-alarm command dispatcher: it takes each command intent
// that the service is started with; running the work is the WorkManager stand-in's, so "delay met"
// and "reschedule" leave nothing to do here, and it tells its listener when no command is left.
// Its task executor, processor, work timer and main-thread handler are the ones a delay-met handler
// works with; AddRunnable hands it a command on the main thread.
package app.ui;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class CommandDispatcher {
    public interface CompletedListener {
        void onAllCommandsCompleted();
    }

    /** Adds a command to its dispatcher (posted to the main thread). */
    public static final class AddRunnable implements Runnable {
        private final CommandDispatcher dispatcher;
        private final Intent intent;
        private final int startId;

        public AddRunnable(CommandDispatcher dispatcher, Intent intent, int startId) {
            this.dispatcher = dispatcher;
            this.intent = intent;
            this.startId = startId;
        }

        @Override
        public void run() {
            dispatcher.add(intent, startId);
        }
    }

    public final BaseHttpStack taskExecutor = new BaseHttpStack();
    public final WorkProcessor processor = new WorkProcessor();
    public final TimeLimitTimer workTimer = new TimeLimitTimer();
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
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
