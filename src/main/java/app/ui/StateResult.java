package app.ui;

/**
 * A state handed on to a StateSink, as RectCallback wraps it.
 */
public final class StateResult {
    public final CallbackState state;

    public StateResult(CallbackState state) {
        this.state = state;
    }
}
