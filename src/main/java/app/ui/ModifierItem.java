/*
 * A menu modifier option with price, quantity, selection state and nested child modifiers,
 * options, records and tags, serializable so it can be passed whole. The copy constructor copies
 * every field shallowly, so a copy and its source share their lists.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class ModifierItem implements Serializable {
    public String id;
    public String code;
    public String name;
    public String description;
    public int quantity;
    public String price;
    public boolean selected;
    public double amount;
    public String category;
    public boolean required;
    public String imageUrl;
    public String sku;
    public String label;
    public String currency;
    public String group;
    public List<String> options;
    public List<ModifierItem> children;
    public List<MixedRecord> records;
    public List<String> tags;
    /**
     * Package-private, so only app.ui code sets it, yet the copy constructor carries it over.
     */
    int position;

    public ModifierItem() {
    }

    /**
     * Copies each field, including those declared after this constructor; list fields keep the
     * same List objects, so adding to the copy's children also changes copyFrom.children, while
     * changing a primitive or reassigning a string on the copy does not touch the source.
     */
    public ModifierItem( ModifierItem copyFrom) {
        this.id = copyFrom.id;
        this.code = copyFrom.code;
        this.name = copyFrom.name;
        this.description = copyFrom.description;
        this.quantity = copyFrom.quantity;
        this.price = copyFrom.price;
        this.selected = copyFrom.selected;
        this.amount = copyFrom.amount;
        this.category = copyFrom.category;
        this.required = copyFrom.required;
        this.imageUrl = copyFrom.imageUrl;
        this.sku = copyFrom.sku;
        this.label = copyFrom.label;
        this.currency = copyFrom.currency;
        this.group = copyFrom.group;
        this.options = copyFrom.options;
        this.children = copyFrom.children;
        this.records = copyFrom.records;
        this.tags = copyFrom.tags;
        this.position = copyFrom.position;
        this.availability = copyFrom.availability;
        this.availableOnline = copyFrom.availableOnline;
        this.isDefault = copyFrom.isDefault;
        this.sequence = copyFrom.sequence;
    }

    // Set and read by the ordering, payment and subscription screens.
    public List<String> availability;
    public boolean availableOnline;
    public boolean isDefault;
    public int sequence;
}
