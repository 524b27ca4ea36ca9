/*
 * Serializable wrapper around a BaseItem array, whose elements may be subtypes.
 */
package app.ui;

import java.io.Serializable;

public final class ItemArray implements Serializable {
	public BaseItem[] items;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 1L;
	//< SERIALIZATION
}
