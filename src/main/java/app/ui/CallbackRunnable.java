/*
 * Delivers one DispatchItem: the item goes first to its target's write, then to each listener the
 * dispatcher holds, and last back to the dispatcher through access$500.
 */
package app.ui;

import java.util.List;

final class CallbackRunnable implements Runnable {
    private final ItemDispatcher dispatcher;
    private final DispatchItem item;

    CallbackRunnable(ItemDispatcher dispatcher, DispatchItem item) {
        this.dispatcher = dispatcher;
        this.item = item;
    }

    @Override
    public final void run() {
        this.item.getTarget().write(this.item);
        for (ItemListener listener : (List<ItemListener>) ItemDispatcher.getListeners(this.dispatcher)) {
            listener.onItem(this.item);
        }
        ItemDispatcher.access$500(this.dispatcher, this.item);
    }
}
