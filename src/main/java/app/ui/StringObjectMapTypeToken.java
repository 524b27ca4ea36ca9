/*
 * Subclassing fixes Map of String to Object in the generic superclass, for reflection.
 */
package app.ui;

import java.util.Map;

import app.ui.TypeToken;

public final class StringObjectMapTypeToken extends TypeToken<Map<String, Object>> {}
