/*
 * Walks every option of every option group in a category, writing into its selected value, then
 * appends the category to the shared list and returns the same object.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

final class QuantityCallbackFunction14 implements Function {

    private List list;

    QuantityCallbackFunction14(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object obj) {
        Category category = (Category) obj;
        // optionGroups must be non-null here, since iterator() is called on it directly.
        Iterator<List<SelectOption>> it = category.optionGroups.iterator();
        while (it.hasNext()) {
            for (SelectOption selectOption : it.next()) {
                category.selectedValue = selectOption.id;
                // This overwrites the id just written, so after the loops selectedValue holds the
                // last option's name.
                category.selectedValue = selectOption.name;
            }
        }
        list.add(category);
        return category;
    }

}
