// Curbside SDK stand-in: a result callback as a trip-event subscriber; each event delivered to it
// goes to the callback's onResult.
package app.ui;

public final class CallbackWrapper {
    private final ResultCallback2 callback;

    public CallbackWrapper(ResultCallback2 callback) {
        this.callback = callback;
    }
}
