/*
 * Orders ProductRecord entries alphabetically by name, ignoring case, so "apple" and "Apple"
 * compare as equal. Both names must be non-null, because compareToIgnoreCase is called on one name
 * and passed the other.
 */
package app.ui;

import java.util.Comparator;

final class DefaultTabActivity$ZipSearchTask$1 implements Comparator<ProductRecord> {
    DefaultTabActivity$ZipSearchTask$1() {
    }

    @Override
    public final int compare(ProductRecord productRecord, ProductRecord productRecord2) {
        return productRecord.name.compareToIgnoreCase(productRecord2.name);
    }
}
