package app.ui;

/**
 * Hands a host's lifecycle on to the things that follow it.
 */
public interface LifecycleCallback {
    void dispatchStart();

    void dispatchStop();

    void dispatchDestroy();
}
