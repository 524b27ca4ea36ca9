/*
 * Fixes List<SaleItem> as TypeToken's type argument, which stays readable from the generic
 * superclass at runtime.
 */
package app.ui;

import app.ui.TypeToken;

public final class SaleItemList extends TypeToken<java.util.List<SaleItem>> {
}
