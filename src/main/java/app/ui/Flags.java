package app.ui;

import java.io.Serializable;

/**
 * Both flags default to false.
 */
public class Flags implements Serializable {
    public boolean hidden;
    public boolean required;
    // A store's category groups (StoreJsonParser).
    public Boolean autoExpand;
    public Boolean enabled;
}
