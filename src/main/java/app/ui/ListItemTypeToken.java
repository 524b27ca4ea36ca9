/*
 * Subclassing with a concrete argument keeps List<Category> readable through reflection despite
 * erasure.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class ListItemTypeToken extends TypeToken<List<Category>>
{
}
