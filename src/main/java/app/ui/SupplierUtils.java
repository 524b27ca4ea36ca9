package app.ui;

/**
 * The flag suppliers' helpers under another name: see Suppliers.
 */
public final class SupplierUtils extends Suppliers {
    private SupplierUtils() {
    }
}
