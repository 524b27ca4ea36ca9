/*
 * Captures List of TaxInfo at runtime, the same type ActionListToken captures.
 */
package app.ui;

import java.util.List;

public final class ActionListTokenAlt extends TypeToken<List<TaxInfo>> {
}
