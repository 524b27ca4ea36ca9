/*
 * Captures the runtime generic type List of Place through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class PlaceListToken extends TypeToken<List<Place>> {
}
