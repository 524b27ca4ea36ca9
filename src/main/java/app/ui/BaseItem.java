/*
 * Serializable form item with a required flag, field, label and type, plus a copy constructor.
 */
package app.ui;

import java.io.Serializable;

public class BaseItem implements Serializable {
	public Boolean required;

	public java.lang.String field;

	public java.lang.String label;

	public java.lang.String type;

	//> SERIALIZATION
	private static final long serialVersionUID = 1L;
	//< SERIALIZATION


	public BaseItem() {
	}

	/**
	 * Copies the four fields by reference from items. Passing null throws NullPointerException at
	 * the first read.
	 */
	public BaseItem(BaseItem items) {
		super();
		this.field = items.field;
		this.label = items.label;
		this.required = items.required;
		this.type = items.type;
	}
}
