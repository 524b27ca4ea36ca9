package app.ui;

/**
 * A request that a TaskGate schedules, checks and cancels.
 */
public interface TaskRequest {
}
