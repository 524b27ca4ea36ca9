/*
 * Captures the runtime generic type List of Discount through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class ResultListToken extends TypeToken<List<Discount>> {
}
