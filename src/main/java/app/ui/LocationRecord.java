package app.ui;

import java.io.Serializable;

/**
 * A discount on one line of an order: the line's item and entry ids, the discount's name and the
 * amount taken off.
 */
public class LocationRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public String itemId;
    public String entryId;
    public String name;
    public double amount;
}
