package app.ui;

import java.util.List;

/**
 * Keeps the full List<String> type available at runtime through the superclass.
 */
public final class StringListToken3 extends TypeRef<List<String>> {
}
