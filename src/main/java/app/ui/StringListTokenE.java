/*
 * Captures List of String at runtime, like the other String list tokens.
 */
package app.ui;

import java.util.List;

public final class StringListTokenE extends TypeToken<List<String>> {
}
