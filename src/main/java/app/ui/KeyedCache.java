package app.ui;

import java.util.LinkedHashMap;

/**
 * Values kept by key, the most recently used last.
 */
public class KeyedCache<K, V> extends LinkedHashMap<K, V> {
    public KeyedCache() {
        super(16, 0.75f, true);
    }
}
