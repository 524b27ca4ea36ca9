package app.ui;

import java.io.Serializable;
import java.util.List;

public final class Order implements Serializable
{
    /**
     * Item is static, so it holds no hidden Order reference and can be serialized on its own.
     */
    public static final class Item implements Serializable
    {
        public java.lang.String name;
        public java.lang.String sku;
        public java.lang.String category;
        public java.lang.String size;
        public java.lang.String color;
        public double unitPrice;
        public java.lang.String itemId;
    }

    public java.lang.String orderId;
    public java.lang.String note;
    public List<Item> items;
    /**
     * total is a long, whereas Item.unitPrice is a double.
     */
    public long total;
    public java.lang.String status;
    public java.lang.String type;
    public long createdAt;
    public long updatedAt;

    // A combo's choice for one of its slots, as the combo screens keep and send it.
    public long groupPosition;
    public long childPosition;
    public java.lang.String comboSelection;
    public java.lang.String itemId;
    public java.lang.String itemName;
    public java.lang.String name;
    public java.lang.String size;
    public java.lang.String specialInstructions;
    public List<Option> options;

    /**
     * One option chosen for a combo item: its group, value and level, with its name and quantity.
     */
    public static final class Option implements Serializable
    {
        public java.lang.String groupId;
        public java.lang.String valueId;
        public java.lang.String levelId;
        public java.lang.String levelValue;
        public java.lang.String type;
        public java.lang.String name;
        public java.lang.String value;
        public java.lang.String quantity;
        // Read by the item screen: the option's key and code, its extra text, prefix and price.
        public java.lang.String key, code, extra, prefix, level, quantityMode;
        public double price;
        public java.lang.String groupName, quantityItemId, placement, portion, mode;
    }
    // The item screen's line for a combo slot: its keys, menu, size, label and comment.
    public long key;
    public long menuKey;
    public long categoryId;
    public String comboId;
    public String menuId;
    public String label;
    public String sizeId;
    public String comment;
    public String categoryName;
    public String displayText;
}
