package app.ui;

import java.util.List;

/**
 * label and name start as empty strings, not null; options starts null.
 */
public final class ItemGroup {
    public String label="";
    public String name="";
    public List<OptionItem> options;

    // An item slot of a menu item (OrderParser3.CursorReader.parseItemGroup): what it costs and the
    // items it offers.
    public String description;
    public long quantity;
    public double basePrice;
    public List<Item> items;
    // A basket line's group as the item screen builds it: its category type, type and key.
    public String categoryType;
    public String type;
    public String key;
}
