/*
 * Captures the runtime generic type List of TaxInfo through TypeToken's no-argument constructor.
 */
package app.ui;

import java.util.List;

public final class ActionListToken extends TypeToken<List<TaxInfo>> {
}
