package app.ui;

import java.io.Serializable;

/**
 * A serializable token paired with a numeric timestamp.
 */
public final class TokenRecord
implements Serializable {

	private static final long serialVersionUID = 3298976584335869147L;

	public long timestamp;
	public String token;

}
