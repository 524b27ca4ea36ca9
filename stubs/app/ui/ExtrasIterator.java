// Stand-in for the measurement library's iterator over the names of an event's parameters.
package app.ui;

import java.util.Iterator;

final class ExtrasIterator implements Iterator<String> {
    private final Iterator<String> keys;

    ExtrasIterator(ExtrasBundle extras) {
        this.keys = extras.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
