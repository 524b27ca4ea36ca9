// Play-services stand-in: the holder of a call's result callback, told once of the result.
package app.ui;

public final class CallbackHost {
    private CallbackHost() {
    }

    public interface Callback<T> {
        void onResult(T result);
    }

    /** What owns a callback's state (RectCallback's parent). */
    public interface Owner {
    }
}
