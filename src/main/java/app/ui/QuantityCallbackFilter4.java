/*
 * Accepts a category only when its item list is non-null and non-empty.
 */
package app.ui;

final class QuantityCallbackFilter4 implements ItemFilter {

    @Override
    public final boolean test(Object obj) {
        Category category = (Category) obj;
        return ((category.items != null) && (category.items.isEmpty() ^ true));
    }

}
