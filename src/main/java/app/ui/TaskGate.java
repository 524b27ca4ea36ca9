/*
 * Declares a gate that schedules, retries, checks and cancels individual task requests, and
 * reports whether it is busy overall.
 */
package app.ui;

public interface TaskGate {

    boolean isBusy();

    boolean canRetry(TaskRequest req);

    void schedule(TaskRequest req);

    boolean hasPending(TaskRequest req);

    boolean isReady(TaskRequest req);

    void cancel(TaskRequest req);
}
