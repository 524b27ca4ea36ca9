package app.ui;

import java.io.Serializable;

/**
 * Plain value holder; no field has a default, so each may be null.
 */
public final class LabelInfo implements Serializable {
    public String language;
    public String value;
    public String key;
    /** An order type of the catering form: its item and order guide. */
    public String itemId, itemName, orderGuideId;
}
