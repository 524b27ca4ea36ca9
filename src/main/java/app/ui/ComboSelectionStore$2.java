/*
 * Mapper that narrows a Category to the items matching one group. It replaces the items list and
 * returns the same, mutated category object.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class ComboSelectionStore$2 implements CategoryMapper {
    private java.lang.String group;

    ComboSelectionStore$2(java.lang.String str) {
        this.group = str;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        Category category = (Category) obj;
        List<CategoryItem> matchedItems = new ArrayList();
        for (CategoryItem item : category.items) {
            // Items with a null or empty group always pass. For example, with group "large", items
            // grouped "", "large" and "small" keep only the first two.
            if (TextUtils.isEmpty(item.group) || item.group.equals(this.group)) {
                matchedItems.add(item);
            }
        }
        category.items = matchedItems;
        return category;
    }
}
