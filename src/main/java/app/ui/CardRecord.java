package app.ui;

import java.io.Serializable;

/**
 * Plain serializable card data; boxed fields may be null when unset.
 */
public final class CardRecord
implements Serializable {

	private static final long serialVersionUID = 3590314245343153519L;

	public Address2 address;
	public Long expiresAt;
	public String brand;
	public Long createdAt;
	public String holderName;
	public Boolean isDefault;
	public String token;
	public String type;


	// The saved card as the card settings screen lists and edits it (GET payment_cards).
	public String cardId;
	public String cardNumber;
	public Integer expiryMonth;
	public Integer expiryYear;
}
