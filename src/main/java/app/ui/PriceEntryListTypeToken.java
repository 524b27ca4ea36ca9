/*
 * Subclassing fixes ArrayList of PriceEntry in the generic superclass, where reflection reads it.
 */
package app.ui;

import java.util.ArrayList;

import app.ui.TypeToken;

public final class PriceEntryListTypeToken extends TypeToken<ArrayList<PriceEntry>> {}
