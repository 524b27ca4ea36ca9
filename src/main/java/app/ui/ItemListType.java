/*
 * A TypeRef subclass that names the type List<MixedRecord> as its argument.
 */
package app.ui;

import java.util.List;

public final class ItemListType extends TypeRef<List<MixedRecord>> {
}
