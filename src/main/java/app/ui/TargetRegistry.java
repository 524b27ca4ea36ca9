package app.ui;

/**
 * Finds the back end that a target's events are sent to, by the target's back-end name.
 */
public interface TargetRegistry {
    SyncTarget find(String backendName);
}
