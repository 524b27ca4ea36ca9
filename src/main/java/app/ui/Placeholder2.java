/*
 * Serializable class with no fields; it declares only a fixed serialVersionUID.
 */
package app.ui;

import java.io.Serializable;

public final class Placeholder2 implements Serializable {
	
	//> SERIALIZATION
	private static final long serialVersionUID = -2777543540099656961L;
	//< SERIALIZATION
}
