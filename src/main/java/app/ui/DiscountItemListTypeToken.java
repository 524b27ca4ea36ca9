package app.ui;

import java.util.List;

import app.ui.af;

/**
 * The superclass argument List<MixedValueHolder> survives erasure, unlike a type argument on a
 * variable.
 */
public final class DiscountItemListTypeToken extends af<List<MixedValueHolder>>
{
}
