/*
 * Serializable code and label pair. LinedItem keeps an array of these as its options.
 */
package app.ui;

import java.io.Serializable;

public final class Line implements Serializable {
	public java.lang.String code;
	
	public java.lang.String label;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 1L;
	//< SERIALIZATION
}
