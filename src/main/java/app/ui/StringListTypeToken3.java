/*
 * Empty subclass that binds TypeHolder's type argument to List<String>, which reflection can read
 * from the superclass signature.
 */
package app.ui;

import java.util.List;

public final class StringListTypeToken3 extends TypeHolder<List<String>> {}
