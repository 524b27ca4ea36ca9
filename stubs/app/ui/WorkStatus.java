// WorkManager stand-in: the states a piece of work goes through, stored by their ordinal.
package app.ui;

public final class WorkStatus {
    private WorkStatus() {
    }

    public enum WorkState {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED
    }
}
