package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The item screen's side that its handler ($9), filters ($1, $2, $5), batch consumer ($4) and list
 * listeners ($6, $10) work on: the groups' products fetched per group name, the latch that counts
 * the fetches down, the perk items and the expandable list. MenuActivity is the screen itself; it
 * starts a group's fetch ({@link #fetchGroup}) and shows a group's products ({@link #showProducts}).
 */
public abstract class ComboSelectionStore extends SlideMenuActivity {

    /** A group name with the list that goes with it (a fetch to start, or a fetched batch). */
    static final class Entry {
        final String key;
        final List value;

        Entry(String key, List value) {
            this.key = key;
            this.value = value;
        }
    }

    ExpandableListView expandableListView;
    ExpandableSelectionAdapter listAdapter; // the groups' adapter (QuantityCallbackHandler's message 263)
    final Map<String, List> groupedProducts = new HashMap<>();
    CountDownLatch fetchLatch;
    final List perkItems = new ArrayList();
    Handler handler = new ComboSelectionStore$9(this, Looper.getMainLooper());

    static Handler getHandler(ComboSelectionStore store) {
        return store.handler;
    }

    /** Message 257: start fetching the products of the named group from the given options. */
    static void access$600(ComboSelectionStore store, String key, List options) {
        store.fetchGroup(key, options);
    }

    /** Messages 259 and 260: show the products kept for a group. */
    static void access$1100(ComboSelectionStore store, List products) {
        store.showProducts(products);
    }

    abstract void fetchGroup(String key, List options);

    abstract void showProducts(List products);
}
