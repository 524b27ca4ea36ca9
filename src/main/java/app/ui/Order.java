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
}
