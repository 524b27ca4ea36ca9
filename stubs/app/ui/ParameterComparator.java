// Stand-in for the analytics library's order of a hit's data pieces when printed: by their class
// name, so a hit prints the same each time.
package app.ui;

import java.util.Comparator;

public final class ParameterComparator implements Comparator<Object> {
    public ParameterComparator(Transport transport) {
    }

    @Override
    public int compare(Object a, Object b) {
        return a.getClass().getCanonicalName().compareTo(b.getClass().getCanonicalName());
    }
}
