/*
 * Base for work that runs once after a delay on the main thread, through a handler shared by every
 * instance. schedule cancels any earlier post, records the start time from the owner's clock and
 * posts the runnable. isScheduled is true while that time is non-zero, and cancel or
 * resetScheduledAt sets it back to zero.
 */
package app.ui;

import android.os.Handler;

abstract class DelayedTask {
    private static volatile Handler handler;
    private volatile long scheduledAt;
    private final MeasurementHost owner;
    private final Runnable runnable;

    DelayedTask(MeasurementHost taskHost) {
        Checks.notNull(taskHost);
        this.owner = taskHost;
        this.runnable = new DelayedRunnable(this, taskHost);
    }

    public abstract void run();

    public final void schedule(long j) {
        // Cancelling first keeps at most one post of this task queued.
        cancel();
        // A negative delay therefore only cancels.
        if (j >= 0) {
            this.scheduledAt = this.owner.clock().now();
            if (!getHandler().postDelayed(this.runnable, j)) {
                this.owner.logger().errors().log("Failed to schedule delayed post. time", j);
            }
        }
    }

    public final boolean isScheduled() {
        return this.scheduledAt != 0;
    }

    final void cancel() {
        this.scheduledAt = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    // Lazily creates one handler on the main looper, shared by all tasks.
    private final Handler getHandler() {
        // The volatile field plus the second check inside the lock create exactly one handler
        // across threads.
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new MainHandler(this.owner.context().getMainLooper());
            }
            return handler;
        }
    }

    // Clears the schedule time; the value passed in is ignored.
    static long resetScheduledAt(DelayedTask task, long value) {
        task.scheduledAt = 0L;
        return 0L;
    }
}
