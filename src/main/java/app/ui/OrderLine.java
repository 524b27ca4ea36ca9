package app.ui;

import java.io.Serializable;

/**
 * Non-null product and shipping values must themselves be Serializable.
 */
public final class OrderLine implements Serializable {
    private static final long serialVersionUID = -241703839518946973L;
    public String note;
    public StringPair3 product;
    public AddressRecord2 shipping;
    public String sku;
}
