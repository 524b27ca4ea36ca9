package app.ui;

import java.util.List;

import app.ui.af;

/**
 * Because List<OptionalValueHolder> is written in the extends clause, it is kept after erasure.
 */
public final class FreeItemListTypeToken extends af<List<OptionalValueHolder>>
{
}
