/*
 * Walks the owner's list without changing it: hasNext and next pass through to the list's own
 * iterator, and remove always throws.
 */
package app.ui;

import java.util.Iterator;

final class StringIterator implements Iterator<String> {
    private final ReadOnlyStringList owner;
    private Iterator<String> delegate;

    StringIterator(ReadOnlyStringList owner) {
        this.owner = owner;
        this.delegate = this.owner.list.iterator();
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final void remove() {
        // Rejected so the owner's list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }

    public final String next() {
        return (String) this.delegate.next();
    }
}
