// Stand-in for the messaging library's handle on one started intent: the listener it holds is told,
// with no value, once the intent has been handled (IntentRunnable tells it even when the handling
// threw).
package app.ui;

public final class CompletionHandle {
    public interface Listener {
        void onComplete(Object result);
    }

    public final Listener listener;

    public CompletionHandle(Listener listener) {
        this.listener = listener;
    }
}
