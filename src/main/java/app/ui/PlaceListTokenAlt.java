/*
 * Captures List of Place at runtime, the same type PlaceListToken captures.
 */
package app.ui;

import java.util.List;

public final class PlaceListTokenAlt extends TypeToken<List<Place>> {
}
