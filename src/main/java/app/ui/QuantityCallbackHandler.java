package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

/**
 * Runs on the given looper's thread; each message code selects one action below.
 */
final class QuantityCallbackHandler extends Handler {

    private QuantityCallback callback;

    QuantityCallbackHandler(QuantityCallback handler, Looper looper) {
        super(looper);
        callback = handler;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 257:
                QuantityCallback.Entry entry = (QuantityCallback.Entry) message.obj;
                QuantityCallback.onGroupLoaded(callback, entry.key, entry.items);
                break;
            case 258:
                QuantityCallback.Entry entry2 = (QuantityCallback.Entry) message.obj;
                callback.itemsByKey.put(entry2.key, entry2.items);
                // Counts down once per loaded group; anything waiting on loadLatch proceeds after
                // the expected count.
                callback.loadLatch.countDown();
                break;
            case 259:
                QuantityCallback.showItems(callback, (List) callback.itemsByKey.get("size"));
                break;
            case 260:
                String key = (String) message.obj;
                // arg1 of 261 selects the key in obj; any other arg1 falls back to the size group.
                QuantityCallback.showItems(callback, (List) callback.itemsByKey.get(message.arg1 == 261 ? key : "size"));
                break;
            case 263:
                // A null list keeps the previous categories, but the adapter is reassigned either
                // way.
                if (message.obj != null) {
                    callback.categories.clear();
                    callback.categories.addAll((List) message.obj);
                }
                callback.listAdapter.groups = callback.categories;
                break;
        }
        super.handleMessage(message);
    }

}
