package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator over no elements.
 */
final class DefaultIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new IllegalStateException();
    }
}
