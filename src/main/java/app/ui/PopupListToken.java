/*
 * Captures the runtime generic type List of ResultPayload through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class PopupListToken extends TypeToken<List<ResultPayload>> {
}
