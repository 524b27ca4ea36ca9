package app.ui;

/**
 * Where loaded data came from: the device itself (the only loader reads a local file).
 */
public enum DataOrigin {
    LOCAL
}
