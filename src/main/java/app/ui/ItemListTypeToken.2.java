package app.ui;

import java.util.List;

/**
 * Non-generic subclass that fixes the type argument as List<ProductItem>.
 */
public final class ItemListTypeToken extends TypeHolder<List<ProductItem>> {
}
