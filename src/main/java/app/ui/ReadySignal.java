package app.ui;

/**
 * Signals that something is ready.
 */
public interface ReadySignal {
    interface Listener {
        void onReady();
    }
}
