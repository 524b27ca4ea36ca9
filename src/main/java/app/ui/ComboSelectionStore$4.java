/*
 * Consumer for one fetched product list. It appends the list to the shared results and posts
 * message 258 with the key and list to the store's handler, which records them and counts down the
 * fetch latch.
 */
package app.ui;

import android.os.Message;

import java.util.List;

final class ComboSelectionStore$4 implements ResultConsumer {
    private ComboSelectionStore combo;
    private java.lang.String key;
    private List results;

    ComboSelectionStore$4(ComboSelectionStore combo, List list, java.lang.String str) {
        this.combo = combo;
        this.results = list;
        this.key = str;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        List list = (List) obj;
        this.results.addAll(list);
        Integer.valueOf(list.size());
        Message.obtain(ComboSelectionStore.getHandler(this.combo), 258, new ComboSelectionStore.Entry(this.key, list)).sendToTarget();
    }
}
