package app.ui;

/**
 * Focus-handling switches of the bundled library.
 */
public interface FocusFlags {
    boolean isEnabled();

    boolean isActive();

    boolean isReady();

    boolean isPaused();

    boolean isRunning();
}
