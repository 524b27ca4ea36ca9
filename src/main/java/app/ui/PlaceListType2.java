/*
 * A TypeRef subclass that names the type List<ModifierItem> as its argument.
 */
package app.ui;

import java.util.List;

public final class PlaceListType2 extends TypeRef<List<ModifierItem>> {
}
