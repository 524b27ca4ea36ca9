package app.ui;

import java.util.List;

/**
 * Type token subclass whose generic superclass keeps the full type List<String>.
 */
public final class StringList extends TypeToken<List<String>> {
}
