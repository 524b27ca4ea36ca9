/*
 * Orders CheckInHeader objects by name, ignoring case, so "anna" and "Anna" compare equal; both
 * names must be non-null.
 */
package app.ui;

import java.util.Comparator;

final class CustomFieldsBuilder$NameComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        final CheckInHeader checkInHeader = (CheckInHeader)o;
        final CheckInHeader checkInHeader2 = (CheckInHeader)o2;
        return checkInHeader.name.compareToIgnoreCase(checkInHeader2.name);
    }
}
