/*
 * Serializable payment record made of stored identity fields (id, token, name, created time,
 * enabled) and card entry fields such as number, security code, holder and expiry.
 */
package app.ui;

import java.io.Serializable;

public final class PaymentSettings extends StringValue implements Serializable {
	public Long id;
	public java.lang.String token;
	public java.lang.String name;
	public java.lang.String label;
	public java.lang.String value;
	public Long createdAt;
	public Boolean enabled;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 7409045884971809971L;
	//< SERIALIZATION
	
	public PaymentSettings() {
		// Assigns this class's own type field, which hides any field of the same name in
		// StringValue. Every new instance therefore starts with "CC".
		type = "CC";
	}

    // Set and read by the ordering, payment and subscription screens.
    public String cardNumber;
    public String cardSecurityCode;
    public String cardType;
    public String cardholderName;
    public String expirationMonth;
    public String expirationYear;
    /**
     * A primitive, so it defaults to false instead of null.
     */
    public boolean saveCard;
    public String type;
}
