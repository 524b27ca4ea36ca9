/*
 * Serializable holder for one AddressInfo2, kept in the public address field.
 */
package app.ui;

import java.io.Serializable;

public final class AddressWrapper implements Serializable {
	public AddressInfo2 address;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 3985582011676957611L;
	//< SERIALIZATION
}
