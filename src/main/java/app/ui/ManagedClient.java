package app.ui;

/**
 * The client that ResultHandler drives from its looper: reconnect (message 1) and resume
 * (message 2).
 */
public interface ManagedClient {
    void reconnect();

    void resume();
}
