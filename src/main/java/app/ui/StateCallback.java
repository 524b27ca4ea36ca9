package app.ui;

/**
 * Told of each new state.
 */
public abstract class StateCallback {
    public abstract void onState(CallbackState state);
}
