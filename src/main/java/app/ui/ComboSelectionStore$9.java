/*
 * Handler on the given looper that runs the store's work by message code; unknown codes do nothing
 * before the call to super.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

final class ComboSelectionStore$9 extends Handler {
    private ComboSelectionStore combo;

    ComboSelectionStore$9(ComboSelectionStore combo, Looper looper) {
        super(looper);
        this.combo = combo;
    }

    @Override
    public final void handleMessage(Message msg) {
        java.lang.String key;
        switch (msg.what) {
            case 257:
                // Code 257 passes the entry's key and value to access$600.
                ComboSelectionStore.Entry entry = (ComboSelectionStore.Entry) msg.obj;
                ComboSelectionStore.access$600(this.combo, entry.key, entry.value);
                break;
            case 258:
                ComboSelectionStore.Entry result = (ComboSelectionStore.Entry) msg.obj;
                // Code 258 arrives from ComboSelectionStore$4. It stores the list under its key
                // and releases one count of fetchLatch.
                this.combo.groupedProducts.put(result.key, result.value);
                this.combo.fetchLatch.countDown();
                break;
            case 259:
                // Code 259 always works from the list stored under "size".
                ComboSelectionStore.access$1100(this.combo, (List) this.combo.groupedProducts.get("size"));
                break;
            case 260:
                java.lang.String key2 = (java.lang.String) msg.obj;
                // The string in msg.obj is used as the key only when arg1 is 261. Any other arg1
                // falls back to "size".
                if (msg.arg1 == 261) {
                    key = key2;
                } else {
                    key = "size";
                }
                ComboSelectionStore.access$1100(this.combo, (List) this.combo.groupedProducts.get(key));
                break;
            case 263:
                // A null payload for code 263 leaves perkItems untouched. Otherwise its contents
                // are replaced wholesale.
                if (msg.obj != null) {
                    this.combo.perkItems.clear();
                    this.combo.perkItems.addAll((List) msg.obj);
                    break;
                }
                break;
        }
        super.handleMessage(msg);
    }
}
