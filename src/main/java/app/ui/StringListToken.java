/*
 * Names List<String> as a TypeHolder subtype for code that needs that generic list type.
 */
package app.ui;

import java.util.List;

public final class StringListToken extends TypeHolder<List<java.lang.String>> {
}
