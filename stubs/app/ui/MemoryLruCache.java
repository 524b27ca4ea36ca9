// Stand-in for the bundled LruCache as the image cache names it: at most maxSize units (sizeOf gives
// an entry's size), the least recently used entries dropped first, kept by the framework's LruCache.
package app.ui;

import android.util.LruCache;

public class MemoryLruCache<K, V> extends LruCache<K, V> {
    public MemoryLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(K key, V value) {
        return 1;
    }

    @Override
    public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }
}
