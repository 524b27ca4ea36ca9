package app.ui;

import java.util.Iterator;

/**
 * The iterable of no elements.
 */
final class DefaultIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return IteratorHolder.iterator;
    }
}
