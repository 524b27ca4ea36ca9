/*
 * Empty TypeHolder subclass whose type argument is fixed to List<ItemGroup3>.
 */
package app.ui;

import java.util.List;

public final class ItemGroup3ListType extends TypeHolder<List<ItemGroup3>> {
}
