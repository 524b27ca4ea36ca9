/*
 * Iterates a SortedEntryMap by index through its entry list, then through an overflow-map iterator
 * that is created only when first needed, and removes from whichever part the last entry came
 * from.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

// Walks the owner's entry list first, then the entries of its map.
final class MapEntryIterator implements Iterator {

    private final SortedEntryMap owner;
    /**
     * Starts at -1, so the first next() reads list index 0.
     */
    private int index;


    private boolean canRemove;


    private Iterator entries;


    MapEntryIterator(SortedEntryMap owner) {
        this.owner = owner;
        this.index = -1;
    }


    @Override
    public final boolean hasNext() {
        // The overflow iterator is only created once the overflow map has entries.
        return index + 1 < owner.entryList.size() || !owner.overflowEntries.isEmpty() && entryIterator().hasNext();
    }


    @Override
    public final java.lang.Object next() {
        canRemove = true;
        if (++index < owner.entryList.size())
            return (Map.Entry) owner.entryList.get(index);
        return (Map.Entry) entryIterator().next();
    }


    @Override
    public final void remove() {
        if (!canRemove)
            throw new IllegalStateException("remove() was called before next()");
        canRemove = false;
        owner.checkMutable();
        if (index < owner.entryList.size()) {
            // The post-decrement keeps the position in step. Removing index 2 sets index to 1, so
            // the next call returns the entry that shifted into slot 2.
            SortedEntryMap.removeEntryAt(owner, index--);
            return;
        } else {
            entryIterator().remove();
            return;
        }
    }

    private final Iterator entryIterator() {
        if (entries == null)
            entries = owner.overflowEntries.entrySet().iterator();
        return entries;
    }
}
