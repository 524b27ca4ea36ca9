package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Dispatches items on the main thread: each item is written to its target, then handed to every
 * listener, and is pending until then.
 */
public class ItemDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ItemListener> listeners = new ArrayList<>();
    private final Set<DispatchItem> pending = new HashSet<>();

    public void addListener(ItemListener listener) {
        listeners.add(listener);
    }

    public void dispatch(DispatchItem item) {
        pending.add(item);
        handler.post(new CallbackRunnable(this, item));
    }

    static List<ItemListener> getListeners(ItemDispatcher dispatcher) {
        return new ArrayList<>(dispatcher.listeners);
    }

    /** The item has been handed on: it is no longer pending. */
    static void access$500(ItemDispatcher dispatcher, DispatchItem item) {
        dispatcher.pending.remove(item);
    }
}
