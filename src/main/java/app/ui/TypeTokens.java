package app.ui;

import java.lang.reflect.Type;

/**
 * The type that the e-gift payment screen hands the JSON writer for a list it does not hold: its
 * JSON is null.
 */
final class TypeTokens {
    static final Type defaultType = Object.class;
}
