package app.ui;

import app.ui.af;

/**
 * The subclass fixes the type argument, so it stays readable through the generic superclass.
 */
public final class SaleGroupList extends af<java.util.List<SaleGroup>> {
}
