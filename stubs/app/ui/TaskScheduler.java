// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (runs work on an executor).
package app.ui;

public class TaskScheduler {
    private final java.util.concurrent.Executor executor;

    public TaskScheduler(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }

    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
