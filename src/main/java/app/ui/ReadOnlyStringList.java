package app.ui;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * A view of a list of strings that cannot be changed through it.
 */
public class ReadOnlyStringList extends AbstractList<String> {
    List<String> list;

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }
}
