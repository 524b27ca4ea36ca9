/*
 * A TypeRef subclass that names the type List<Directions.Route> as its argument.
 */
package app.ui;

import java.util.List;

public final class RouteListType extends TypeRef<List<Directions.Route>> {
}
