package app.ui;

import java.util.Comparator;

/**
 * Comparator for menu item names
 */
final class NameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        MenuItem3 left = (MenuItem3) o1;
        MenuItem3 right = (MenuItem3) o2;
        // Ordering ignores case; a null name on either item throws NullPointerException.
        return left.name.compareToIgnoreCase(right.name);
    }
}
