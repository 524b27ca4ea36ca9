/*
 * BaseItem extended with a password policy and a maximum length.
 */
package app.ui;

import java.io.Serializable;

public final class ExtendedItem extends BaseItem implements Serializable {
	public ExtendedItem() {
	}
	
	/**
	 * Copies only the base fields, so complexity and maxLength stay null.
	 */
	public ExtendedItem(BaseItem items) {
		super(items);
	}
	
	public PasswordPolicy complexity;
	
	public Number maxLength;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 1L;
	//< SERIALIZATION
}
