package app.ui;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

/**
 * Money values such as total, tax, deposit and balance are kept as strings, not numbers.
 */
public final class OrderRecord implements Serializable {
    public String shipZip;
    public Date shipDate;
    /**
     * Both lists serialize element by element, so their elements must be Serializable as well.
     */
    public List<ContactRecord> contacts;
    public String currency;
    public String shipMethod;
    public String notes;
    public String couponCode;
    public String shipAddress;
    public String discount;
    public String status;
    public String id;
    public String shipName;
    public String shipState;
    public String total;
    public String billingState;
    public String subtotal;
    public String trackingNumber;
    public String shipCity;
    public Date orderDate;
    public String billingCity;
    public String comment;
    public String deposit;
    public String customerId;
    public String billingAddress;
    public String paymentMethod;
    public String billingZip;
    public String shipCountry;
    public String tax;
    public String service;
    public String carrier;
    public String customerName;
    /**
     * Boxed, so null means unset, distinct from false.
     */
    public Boolean taxable;
    public String balance;
    public List<TimestampRecord> timestamps;
    /**
     * The member's account as the gateway answered it, and the access token it was fetched with,
     * which the home screen hands to the sign-on; the account is not kept when the record is
     * serialized.
     */
    public transient Object accountData;
    public String accessToken;
    private static final long serialVersionUID = 8909949926902045688L;
}
