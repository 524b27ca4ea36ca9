/*
 * Accepts a category only when its option-group list is non-null and non-empty.
 */
package app.ui;

final class QuantityCallbackFilter12 implements ItemFilter {

    @Override
    public final boolean test(Object obj) {
        Category category = (Category) obj;
        // XOR with true negates isEmpty.
        return ((category.optionGroups != null) && (category.optionGroups.isEmpty() ^ true));
    }

}
