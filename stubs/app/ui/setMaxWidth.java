// Stand-in for the bundled LruCache as the app's shrinker named it: a cache of at most maxSize
// units (read(key, value) gives an entry's size) that drops the least recently used entries,
// kept by the framework's LruCache.
package app.ui;

import android.util.LruCache;

public class setMaxWidth<K, V> {
    private final LruCache<K, V> cache;

    public setMaxWidth(int maxSize) {
        cache = new LruCache<K, V>(maxSize) {
            @Override
            protected int sizeOf(K key, V value) {
                return read(key, value);
            }

            @Override
            protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
                RemoteActionCompatParcelizer(evicted, key, oldValue, newValue);
            }
        };
    }

    /** The size of an entry; 1 unless overridden. */
    public int read(K key, V value) {
        return 1;
    }

    /** Told when an entry is evicted, removed or replaced. */
    public void RemoteActionCompatParcelizer(boolean evicted, K key, V oldValue, V newValue) {
    }

    /** The value for the key, or null; a hit makes the entry the most recently used. */
    public final V RemoteActionCompatParcelizer(K key) {
        return cache.get(key);
    }

    /** Stores the value, evicting as needed; returns the value it replaced. */
    public final V MediaBrowserCompat$CustomActionResultReceiver(K key, V value) {
        return cache.put(key, value);
    }
}
