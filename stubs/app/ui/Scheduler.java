// WorkManager stand-in: a scheduler of work, told when a work is cancelled.
package app.ui;

public interface Scheduler {
    void cancel(String workSpecId);
}
