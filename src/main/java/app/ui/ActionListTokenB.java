/*
 * Captures the runtime generic type List of Contact through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class ActionListTokenB extends TypeToken<List<Contact>> {
}
