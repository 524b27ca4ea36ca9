/*
 * Captures the runtime generic type List of SettingsRecord through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class MediaItemListToken extends TypeToken<List<SettingsRecord>> {
}
