/*
 * Subclassing with a concrete argument keeps List<MixedValueHolder> readable through reflection
 * despite erasure.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class DiscountItemListTypeToken extends TypeToken<List<MixedValueHolder>>
{
}
