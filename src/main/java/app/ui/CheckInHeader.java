package app.ui;

import java.io.Serializable;

/**
 * A store as the store list and check-in screens show it: its name and codes, where it is, its
 * opening hours and what it offers.
 */
public class CheckInHeader implements Serializable {
    public String id;
    public String name;
    public String code;
    public String storeCode;
    public String externalStoreNumber;
    public String hours;
    public String storeHours;
    public String checkInType;
    public Double latitude;
    public Double longitude;
    public Double distance;
    public Boolean payByMobileActive;
    public boolean showPopup;
}
