/*
 * Empty TypeHolder subclass whose type argument is fixed to List<String>.
 */
package app.ui;

import java.util.List;

public final class StringListType3 extends TypeHolder<List<java.lang.String>> {
}
