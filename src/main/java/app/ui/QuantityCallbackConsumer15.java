/*
 * Receives a list result, appends it to a shared accumulator list, and posts it with its key as
 * message 258 to the store's handler. That handler files the list in groupedProducts under the key
 * and counts down the fetch latch once.
 */
package app.ui;

import android.os.Message;

import java.util.List;

final class QuantityCallbackConsumer15 implements ResultConsumer {

    private ComboSelectionStore callback;
    private List list;
    private String key;

    QuantityCallbackConsumer15(ComboSelectionStore callback, List list, String key) {
        this.callback = callback;
        this.list = list;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        this.list.addAll(list);
        Integer.valueOf(list.size());
        Message.obtain(ComboSelectionStore.getHandler(this.callback), 258, new ComboSelectionStore.Entry(this.key, list)).sendToTarget();
    }

}
