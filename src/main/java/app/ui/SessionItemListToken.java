/*
 * Captures the runtime generic type List of NameInfo through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class SessionItemListToken extends TypeToken<List<NameInfo>> {
}
