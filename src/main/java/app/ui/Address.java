package app.ui;

import java.io.Serializable;

/**
 * A postal address with its phone number, as the store and product records hold it.
 */
public class Address implements Serializable {
    public String address1;
    public String address2;
    public String street;
    public String city;
    public String stateProvince;
    public String postalCode;
    public String country;
    public String phone;
}
