/*
 * Filter that accepts a Category only when its items list is non-null and holds at least one
 * entry.
 */
package app.ui;

final class ComboSelectionStore$1 implements ItemFilter {
    ComboSelectionStore$1() {
    }

    @Override
    public final boolean accept(java.lang.Object obj) {
        Category category = (Category) obj;
        return (category.items == null || category.items.isEmpty()) ? false : true;
    }
}
