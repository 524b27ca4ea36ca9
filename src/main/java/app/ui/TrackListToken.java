/*
 * Captures the runtime generic type List of TrackEntry through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class TrackListToken extends TypeToken<List<TrackEntry>> {
}
