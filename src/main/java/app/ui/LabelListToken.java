/*
 * Captures the runtime generic type List of GeocodeResult through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class LabelListToken extends TypeToken<List<GeocodeResult>> {
}
