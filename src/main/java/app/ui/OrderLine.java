/*
 * Serializable order line that can nest child lines of the same type through items, forming a
 * tree. Prices, quantities and dates are strings, while the discount amounts, discountType,
 * ordinal and upCharge are primitives.
 */
package app.ui;

import java.util.List;
import java.io.Serializable;

public final class OrderLine implements Serializable {
    private static final long serialVersionUID = -241703839518946973L;
    public String note;
    public StringPair3 product;
    public AddressRecord2 shipping;
    public String sku;

    // Set and read by the ordering, payment and subscription screens.
    public String cost;
    /**
     * A primitive int, so an unset discount reads as 0 and cannot be told apart from an explicit
     * zero.
     */
    public int couponDiscount;
    public List<FieldValue> customFields;
    public String date;
    public int discountType;
    public String expirationDate;
    public String groupName;
    public String indent;
    public int itemDiscount;
    public String itemId;
    public String itemName;
    public List<OrderLine> items;
    public String level;
    public String metric;
    public String optionId;
    public String optionName;
    public int orderDiscount;
    public long ordinal;
    public StringPair3 paymentInfo;
    public String price;
    public String quantity;
    public String status;
    public AddressRecord2 subscription;
    public String subscriptionStatus;
    public int upCharge;
}
