/*
 * Empty subclass that binds TypeHolder's type argument to List<Object>; reflection can read that
 * argument from the superclass signature.
 */
package app.ui;

import java.util.List;

public final class ObjectListTypeToken2 extends TypeHolder<List<Object>> {
    }
