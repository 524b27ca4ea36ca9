/*
 * Subclassing with a concrete argument keeps List<OptionalValueHolder> readable through reflection
 * despite erasure.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class FreeItemListTypeToken extends TypeToken<List<OptionalValueHolder>>
{
}
