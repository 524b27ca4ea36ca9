package app.ui;

import java.io.Serializable;

/**
 * The subscription an item holder carries (the home grid's "subscription" items); it travels with
 * the holder when the holder is serialized: EnrollmentActivity fills it from the enrollment's answer
 * (the plan's code and label, the card's last four digits and type, the status and expiry date), the
 * details and manage screens show it.
 */
public final class SubscriptionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String expirationDate;
    public String status;
    public AddressRecord2 plan;
    public StringPair3 paymentInfo;
}
