package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a listener for the looper it was registered on. A posted event visits the listener on
 * that looper, or is told that there is none once the notifier was cleared.
 */
public final class Notifier<L> {
    /** An event that visits the held listener. */
    public interface Listener {
        void onItem(Object listener);

        void onEmpty();
    }

    private Handler handler;
    private volatile L listener;

    public Notifier(Looper looper, L listener) {
        this.handler = new Handler(looper);
        this.listener = listener;
    }

    public void post(Listener event) {
        handler.post(() -> {
            L current = listener;
            if (current == null) {
                event.onEmpty();
            } else {
                event.onItem(current);
            }
        });
    }

    public void clear() {
        listener = null;
    }
}
