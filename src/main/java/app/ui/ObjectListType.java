/*
 * A TypeRef subclass that names the type List<Object> as its argument.
 */
package app.ui;

import java.util.List;

public final class ObjectListType extends TypeRef<List<Object>> {
}
