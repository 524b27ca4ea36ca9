/*
 * Final LinedItem subtype that adds no fields of its own.
 */
package app.ui;

import java.io.Serializable;

public final class DetailedItem extends LinedItem implements Serializable {
	public DetailedItem() {
	}
	
	/**
	 * The argument is a LinedItem, so LinedItem's constructor copies options along with the base
	 * fields.
	 */
	public DetailedItem(LinedItem linedItem) {
		super(linedItem);
	}
	
	//> SERIALIZATION
	private static final long serialVersionUID = 1L;
	//< SERIALIZATION
}
