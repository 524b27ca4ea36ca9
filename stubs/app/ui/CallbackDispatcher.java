// Play-services stand-in: a task listener's registration: the listener (callback) that a finished
// task is handed to, read under its lock.
package app.ui;

public final class CallbackDispatcher {
    /** Told of the finished task. */
    public interface Callback {
        void onOutcome(ResultEvent task);
    }

    public final Object lock = new Object();
    public Callback callback;

    public CallbackDispatcher(Callback callback) {
        this.callback = callback;
    }
}
