package app.ui;

/**
 * One order type offered (Pickup, Delivery, Curbside) and whether it is the chosen one.
 */
public final class OrderTypeItem {
    public String type;
    public boolean enabled;

    public OrderTypeItem(String type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }
}
