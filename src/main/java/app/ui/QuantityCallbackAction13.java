/*
 * When run, posts the stored list to the store's handler as message 263, which replaces the perk
 * items with it and points the list adapter at them.
 */
package app.ui;

import android.os.Message;

import java.util.List;

final class QuantityCallbackAction13 implements Action {

    private ComboSelectionStore callback;
    private List list;

    QuantityCallbackAction13(ComboSelectionStore callback, List list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public final void run() {
        // sendToTarget queues the message on the handler's looper, so the update happens on that
        // thread.
        Message.obtain(ComboSelectionStore.getHandler(callback), 263, list).sendToTarget();
    }

}
