/*
 * Captures the runtime generic type List of String through TypeToken's constructor.
 */
package app.ui;

import java.util.List;

public final class StringListToken2 extends TypeToken<List<String>> {
}
