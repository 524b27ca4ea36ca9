package app.ui;

/**
 * A piece of work for a worker thread; run does the task's execute.
 */
public abstract class ThreadTask implements Runnable {
    protected ThreadTask(WorkerThread thread) {
    }

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
