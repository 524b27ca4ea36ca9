/*
 * Accepts categories that have items but no option groups, treating a null option-group list the
 * same as an empty one.
 */
package app.ui;

final class QuantityCallbackFilter5 implements ItemFilter {

    @Override
    public final boolean test(Object obj) {
        Category category = (Category) obj;
        // Stays false unless the option groups are null or empty.
        boolean noOptions = false;
        boolean hasItems = category.items != null && (category.items.isEmpty() ^ true);
        if (category.optionGroups == null || category.optionGroups.isEmpty()) {
            noOptions = true;
        }
        return hasItems && noOptions;
    }

}
