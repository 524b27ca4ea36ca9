package app.ui;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A map kept sorted by key: the first entries sit in a sorted list, the rest in an overflow map.
 */
class SortedEntryMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private int maxListSize;
    final List<Entry<K, V>> entryList = new ArrayList<>();
    Map<K, V> overflowEntries = Collections.emptyMap();
    private boolean immutable;

    void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    private int binarySearch(K key) {
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entryList.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = binarySearch((K) key);
        return index >= 0 ? entryList.get(index).getValue() : overflowEntries.get(key);
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }
        int insert = -(index + 1);
        if (insert >= maxListSize) {
            return overflow().put(key, value);
        }
        if (entryList.size() == maxListSize) {
            Entry<K, V> last = entryList.remove(maxListSize - 1);
            overflow().put(last.getKey(), last.getValue());
        }
        entryList.add(insert, new SimpleEntry<>(key, value));
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        checkMutable();
        int index = binarySearch((K) key);
        if (index >= 0) {
            return removeEntryAt(this, index);
        }
        return overflowEntries.isEmpty() ? null : overflow().remove(key);
    }

    /** Removes the list entry at the index, moving the first overflow entry up into the list. */
    static <K extends Comparable<K>, V> V removeEntryAt(SortedEntryMap<K, V> map, int index) {
        map.checkMutable();
        V removed = map.entryList.remove(index).getValue();
        if (!map.overflowEntries.isEmpty()) {
            Iterator<Entry<K, V>> it = map.overflow().entrySet().iterator();
            Entry<K, V> first = it.next();
            map.entryList.add(new SimpleEntry<>(first.getKey(), first.getValue()));
            it.remove();
        }
        return removed;
    }

    private TreeMap<K, V> overflow() {
        checkMutable();
        if (!(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap<>(overflowEntries);
        }
        return (TreeMap<K, V>) overflowEntries;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<Entry<K, V>> iterator() {
                return new MapEntryIterator(SortedEntryMap.this);
            }

            @Override
            public int size() {
                return SortedEntryMap.this.size();
            }
        };
    }
}
