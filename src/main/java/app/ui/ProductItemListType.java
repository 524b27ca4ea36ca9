/*
 * Empty TypeHolder subclass whose type argument is fixed to List<ProductItem>.
 */
package app.ui;

import java.util.List;

public final class ProductItemListType extends TypeHolder<List<ProductItem>> {
}
