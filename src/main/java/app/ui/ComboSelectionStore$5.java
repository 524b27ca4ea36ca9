/*
 * Filter that accepts a Category only when it has at least one item and its subItems list is null
 * or empty.
 */
package app.ui;

final class ComboSelectionStore$5 implements ItemFilter {
    ComboSelectionStore$5() {
    }

    @Override
    public final boolean accept(java.lang.Object obj) {
        Category category = (Category) obj;
        if ((category.items == null || category.items.isEmpty()) || !(category.subItems == null || category.subItems.isEmpty())) {
            return false;
        }
        return true;
    }
}
