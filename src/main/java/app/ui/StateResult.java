package app.ui;

/**
 * What RectCallback hands on to a StateSink for a state (nothing reads the state from it).
 */
public final class StateResult {
    public StateResult(CallbackState state) {
    }
}
