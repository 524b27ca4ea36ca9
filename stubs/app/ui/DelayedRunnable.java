// Stand-in for the measurement library's delayed-task runnable: posted on the main looper for the
// delay, it hands the task on to the host's worker, where a task still scheduled is cleared and run.
package app.ui;

final class DelayedRunnable implements Runnable {
    private final DelayedTask task;
    private final MeasurementHost host;

    DelayedRunnable(DelayedTask task, MeasurementHost host) {
        this.task = task;
        this.host = host;
    }

    @Override
    public void run() {
        host.post(host.new Task() {
            @Override
            public void execute() {
                boolean scheduled = task.isScheduled();
                DelayedTask.resetScheduledAt(task, 0L);
                if (scheduled) {
                    task.run();
                }
            }
        });
    }
}
