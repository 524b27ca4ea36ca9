package app.ui;

import java.io.Serializable;

/**
 * A stored card entry whose type is fixed at construction.
 */
public final class SavedCardInfo
extends StringValue
implements Serializable {

	private static final long serialVersionUID = -7001444410074704347L;
	public String holderName;
	public String maskedNumber;

	public SavedCardInfo() {
		super();

		// The kind is always "SAVED_CC"
		this.value = "SAVED_CC";
	}
	// The id of the saved card the check is paid with.
	public String accountId;
}
