/*
 * Carries one store's merchant, identity, address, coordinates and distance, with each field bound
 * to a capitalized JSON key, and prints them in a readable form.
 */
package app.ui;

import java.io.Serializable;

public class StoresItem implements Serializable {
    @JsonKey(name = "MerchantID")
    java.lang.String merchantId;
    @JsonKey(name = "MerchantName")
    java.lang.String merchantName;
    @JsonKey(name = "StoreCode")
    public java.lang.String storeCode;
    @JsonKey(name = "PosType")
    int posType;
    /**
     * Numeric fields are primitives, so an unset StoreID or coordinate reads as 0 or 0.0 rather
     * than null.
     */
    @JsonKey(name = "StoreID")
    public int storeId;
    @JsonKey(name = "Longitude")
    public double longitude;
    @JsonKey(name = "State")
    public java.lang.String state;
    @JsonKey(name = "Street")
    public java.lang.String street;
    @JsonKey(name = "Latitude")
    public double latitude;
    @JsonKey(name = "City")
    public java.lang.String city;
    @JsonKey(name = "Zip")
    public java.lang.String zip;
    @JsonKey(name = "StoreName")
    public java.lang.String storeName;
    @JsonKey(name = "DistanceMiles")
    public double distanceMiles;

    @Override
    public java.lang.String toString() {
        // Lists fields in an order unlike the declarations, quotes every value including numbers,
        // and prints a null string as null; a storeId of 7 appears as storeID = '7'.
        return new StringBuilder()
                .append("StoresItem{")
                .append("zip = '").append(zip).append('\'')
                .append(",merchantName = '").append(merchantName).append('\'')
                .append(",storeID = '").append(storeId).append('\'')
                .append(",storeName = '").append(storeName).append('\'')
                .append(",state = '").append(state).append('\'')
                .append(",distanceMiles = '").append(distanceMiles).append('\'')
                .append(",posType = '").append(posType).append('\'')
                .append(",street = '").append(street).append('\'')
                .append(",latitude = '").append(latitude).append('\'')
                .append(",city = '").append(city).append('\'')
                .append(",merchantID = '").append(merchantId).append('\'')
                .append(",longitude = '").append(longitude).append('\'')
                .append("}")
        .toString();
    }
}
