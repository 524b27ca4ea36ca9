package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryAddress {
    public java.lang.String building = "";
    public int addressId;
    public java.lang.String id;
    /**
     * itemGroups starts as null, while tags starts as an empty list.
     */
    public List<ItemGroup> itemGroups = null;
    public java.lang.String state = "";
    public java.lang.String address2 = "";
    public java.lang.String city = "";
    public java.lang.String zipcode = "";
    /**
     * Only streetAddress gets the empty default here, so deliveryMode starts as null.
     */
    public java.lang.String deliveryMode, streetAddress = "";
    public List<java.lang.String> tags = new ArrayList<java.lang.String>();
    public boolean selected = false;

    // Set and read by the ordering code (parsers, screens, adapters).
    public boolean isCombo;
    public List<String> items;
    public String productId;
    public int type;
    // The item screen's line being built: its title, item, mode and callback.
    public String callbackUrl;
    public long itemId;
    public int mode;
    public String title;
}
