/*
 * Subclassing with a concrete argument keeps List<Object> readable through reflection despite
 * erasure.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class ObjectListTypeToken extends TypeToken<List<Object>>
{
}
