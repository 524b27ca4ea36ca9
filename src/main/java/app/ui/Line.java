package app.ui;

import java.io.Serializable;

/**
 * Either field may be null. Nothing validates or trims them.
 */
public final class Line implements Serializable {
	public java.lang.String key;
	
	public java.lang.String value;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 1L;
	//< SERIALIZATION
}
