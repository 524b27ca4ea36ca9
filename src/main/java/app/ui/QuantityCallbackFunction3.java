/*
 * Casts the given object to Category and returns that same category.
 */
package app.ui;

import java.util.ArrayList;

final class QuantityCallbackFunction3 implements Function {

    @Override
    public final Object apply(Object obj) {
        Category category = (Category) obj;
        new ArrayList<>();
        return category;
    }

}
