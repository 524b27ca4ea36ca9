package app.ui;

import java.io.Serializable;

/**
 * Copying is shallow, and passing null throws NullPointerException.
 */
public class BaseItem implements Serializable {
	public boolean active;

	public java.lang.String id;

	public java.lang.String name;

	public java.lang.String type;

	//> SERIALIZATION
	private static final long serialVersionUID = 1L;
	//< SERIALIZATION


	public BaseItem() {
	}

	/**
	 * Copies the four fields by reference. Subclass fields are not copied here.
	 */
	public BaseItem(BaseItem items) {
		super();
		this.id = items.id;
		this.name = items.name;
		this.active = items.active;
		this.type = items.type;
	}
}
