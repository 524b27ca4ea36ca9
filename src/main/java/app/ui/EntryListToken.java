/*
 * Captures the runtime generic type List of RecordEntry through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class EntryListToken extends TypeToken<List<RecordEntry>> {
}
