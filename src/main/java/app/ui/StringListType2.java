package app.ui;

import java.util.List;

/**
 * Keeps the full List<String> type available at runtime through the superclass.
 */
public final class StringListType2 extends TypeRef<List<String>> {
}
