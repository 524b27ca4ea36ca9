/*
 * Serializable product or store record. Its boxed Double fields stay null until set, while its
 * primitive flags default to false.
 */
package app.ui;

import java.io.Serializable;

public class ProductRecord implements Serializable {
    private static final long serialVersionUID = -2473175740890615172L;
    public java.lang.String name;
    public java.lang.String title;
    public java.lang.String sku, storeCode, storeId;
    public java.lang.Double latitude, longitude;
    public Address address;
    public java.lang.String category;
    public java.lang.Double price;
    public java.lang.Double salePrice;
    public java.lang.Double weight;
    public java.lang.Double distance;
    public boolean featured, isFavorite;
    public boolean payByMobile; public java.lang.String storeKey, read; // the store screen's pay-by-mobile flag, info-text key and vendor id
    public boolean available;

    @Override
    public java.lang.String toString() {
        // Only title is used, so when title is unset this returns null.
        return title;
    }
}
