// Stand-in for the bundled small array map (caches of pending requests, callbacks by sequence
// number, connection results by API): a hash map that can be sized up front.
package app.ui;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap() {
        super();
    }

    public CompactMap(int capacity) {
        super(Math.max(capacity, 0));
    }
}
