// Stand-in for the work library's work timer: one time limit per piece of work, run on its own
// scheduler; when a limit runs out while it is still set, its listener is told.
package app.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TimeLimitTimer {
    /** Told that a piece of work's time limit ran out. */
    public interface TimeLimitListener {
        void onTimeLimitExceeded(String workSpecId);
    }

    /** The time limit of one piece of work. */
    public static final class TimerRunnable implements Runnable {
        private final TimeLimitTimer timer;
        private final String workSpecId;

        public TimerRunnable(TimeLimitTimer timer, String workSpecId) {
            this.timer = timer;
            this.workSpecId = workSpecId;
        }

        @Override
        public void run() {
            TimeLimitListener listener = null;
            synchronized (timer.lock) {
                if (timer.timerRunnables.remove(workSpecId) != null) {
                    listener = timer.listeners.remove(workSpecId);
                }
            }
            if (listener != null) {
                listener.onTimeLimitExceeded(workSpecId);
            }
        }
    }

    public final Object lock = new Object();
    public final Map<String, TimerRunnable> timerRunnables = new HashMap<>();
    public final Map<String, TimeLimitListener> listeners = new HashMap<>();
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "WorkTimer");
        thread.setDaemon(true);
        return thread;
    });

    /** Takes the time limit of the work off, so it no longer runs out. */
    public void stopTimer(String workSpecId) {
        synchronized (lock) {
            timerRunnables.remove(workSpecId);
            listeners.remove(workSpecId);
        }
    }
}
