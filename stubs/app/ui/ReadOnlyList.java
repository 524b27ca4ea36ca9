// Stand-in for the crash reporter's immutable list: a copy of the given list that cannot change.
package app.ui;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class ReadOnlyList<E> extends AbstractList<E> implements RandomAccess {
    private final List<E> items;

    public ReadOnlyList(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
