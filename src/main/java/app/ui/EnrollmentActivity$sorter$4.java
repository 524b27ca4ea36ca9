/*
 * Orders product records by name ignoring case, so "apple" sorts before "Banana".
 */
package app.ui;

import java.util.Comparator;

final class EnrollmentActivity$sorter$4 implements Comparator<ProductRecord> {

    @Override
    public final int compare(ProductRecord a, ProductRecord b) {
        return a.name.compareToIgnoreCase(b.name);
    }
}
