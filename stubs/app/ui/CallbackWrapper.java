// Curbside SDK stand-in: a result callback as a trip-event subscriber (the stand-in delivers no
// trip events, so the callback is not kept).
package app.ui;

public final class CallbackWrapper {
    public CallbackWrapper(ResultCallback2 callback) {
    }
}
