package app.ui;

import java.io.Serializable;

/**
 * A store as the store list and check-in screens show it: its name and codes, where it is, its
 * opening hours and what it offers. It is the store record (ProductRecord) that the store screens
 * hand each other under the "store" extra, with the check-in's own fields.
 */
public class CheckInHeader extends ProductRecord implements Serializable {
    public String id;
    public String code;
    public String externalStoreNumber;
    public String hours;
    public String storeHours;
    public String checkInType;
    public Boolean payByMobileActive;
    public boolean showPopup;
    /** The pay-by-mobile request that the store screen hands to the payment service. */
    public String payload;
    /** The store's ordering settings; a store without them counts as open whatever its hours. */
    public ConfigInfo config;
}
