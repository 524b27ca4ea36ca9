package app.ui;

import java.io.Serializable;

/**
 * One level of a menu item group (a size, say): its name and price, the multiplier it puts on the
 * item's price, whether it is the group's default, and, on the selection screens, whether it is
 * the one picked and the label shown for it.
 */
public class OptionEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public Double price;
    public Double priceMultiplier;
    public boolean isDefault;
    public boolean selected;
    public String label;

    public final String getName() {
        return name;
    }
}
