package app.ui;

/**
 * Where loaded data came from: the device itself or a remote server.
 */
public enum DataOrigin {
    LOCAL,
    REMOTE
}
