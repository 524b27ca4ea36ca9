package app.ui;

import java.io.Serializable;

/**
 * A card's billing address.
 */
public class Address2 implements Serializable {
    public String street;
    public String city;
    public String stateProvince;
    public String postalCode;
    public String country;
}
