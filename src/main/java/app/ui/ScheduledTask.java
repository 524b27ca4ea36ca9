/*
 * Prepares the scheduler, then either re-posts itself while deferral is requested or resets the
 * queue delay and may process the queue.
 */
package app.ui;

final class ScheduledTask implements Runnable {
    private final WorkQueue target;
    private final TaskScheduler scheduler;

    ScheduledTask(WorkQueue queue, TaskScheduler scale) {
        this.target = queue;
        this.scheduler = scale;
    }

    @Override
    public final void run() {
        TaskScheduler scale = this.scheduler;
        scale.prepare();
        if (DeferPolicy.shouldDefer()) {
            scale.executor().post(this);
            return;
        }
        // Emptiness is read before the delay reset; process runs only if the queue was empty at
        // that point.
        boolean isEmpty = this.target.isEmpty();
        WorkQueue.setDelay(this.target, 0L);
        if (isEmpty) {
            this.target.process();
        }
    }
}
