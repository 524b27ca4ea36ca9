package app.ui;

/**
 * A state that a StateCallback is told of.
 */
public interface CallbackState {
}
