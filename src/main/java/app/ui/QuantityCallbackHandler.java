/*
 * Runs on the given looper and dispatches the store's messages by their what code. Code 257 passes
 * an Entry's key and value to a store routine; 258 files an Entry in groupedProducts and releases
 * one count of the fetch latch. Codes 259 and 260 hand a grouped list to another store routine,
 * and 263 replaces the perk items and points the list adapter at them.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

final class QuantityCallbackHandler extends Handler {

    private ComboSelectionStore callback;

    QuantityCallbackHandler(ComboSelectionStore handler, Looper looper) {
        super(looper);
        callback = handler;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 257:
                ComboSelectionStore.Entry entry = (ComboSelectionStore.Entry) message.obj;
                ComboSelectionStore.access$600(callback, entry.key, entry.value);
                break;
            case 258:
                ComboSelectionStore.Entry entry2 = (ComboSelectionStore.Entry) message.obj;
                callback.groupedProducts.put(entry2.key, entry2.value);
                // Each 258 message releases one count, so a thread waiting on the latch proceeds
                // once the expected groups have arrived.
                callback.fetchLatch.countDown();
                break;
            case 259:
                ComboSelectionStore.access$1100(callback, (List) callback.groupedProducts.get("size"));
                break;
            case 260:
                String key = (String) message.obj;
                // With arg1 of 261 the key carried in obj picks the group; any other arg1 falls
                // back to the "size" group.
                ComboSelectionStore.access$1100(callback, (List) callback.groupedProducts.get(message.arg1 == 261 ? key : "size"));
                break;
            case 263:
                // A null payload keeps the current perk items, but the adapter is still pointed at
                // them.
                if (message.obj != null) {
                    callback.perkItems.clear();
                    callback.perkItems.addAll((List) message.obj);
                }
                callback.listAdapter.groups = callback.perkItems;
                break;
        }
        super.handleMessage(message);
    }

}
