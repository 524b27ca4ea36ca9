/*
 * Abstract hooks for running work on a background thread or on the main thread.
 */
package app.ui;

/**
 * Job Executor
 */
public abstract class TaskExecutor {

    public abstract void executeOnBackground(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);

    public abstract boolean isMainThread();

}
