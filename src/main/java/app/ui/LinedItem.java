package app.ui;

import java.io.Serializable;

/**
 * The lines reference is shared with the source, and element changes show in both.
 */
public class LinedItem extends BaseItem implements Serializable {
	public LinedItem() {
	}
	
	public LinedItem(BaseItem items) {
		super(items);
		
		// options is copied only when the source is a LinedItem; otherwise it stays null.
		if (items instanceof LinedItem) {
			this.options = ((LinedItem) items).options;
		}
	}
	
	public Line[] options;
	
	//> SERIALIZATION
	private static final long serialVersionUID = 1L;
	//< SERIALIZATION
}
