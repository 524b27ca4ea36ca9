package app.ui;

import java.io.Serializable;

public final class AddressRecord2 implements Serializable {
    /**
     * With the UID pinned, fields added later read as null from older streams.
     */
    private static final long serialVersionUID = 966011153892603300L;
    public java.lang.String street;
    public java.lang.String city;
    public java.lang.String state;
    public java.lang.String zip;

    // Set and read by the ordering, payment and subscription screens.
    public String code;
    public String label;
    public String periodicType;
    public String price;
}
