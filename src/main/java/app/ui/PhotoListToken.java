/*
 * Captures the runtime generic type List of Measurement through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class PhotoListToken extends TypeToken<List<Measurement>> {
}
