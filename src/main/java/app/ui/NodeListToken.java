/*
 * Captures the runtime generic type List of RouteRecord through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class NodeListToken extends TypeToken<List<RouteRecord>> {
}
