package app.ui;

import java.io.Serializable;
import java.util.List;

public final class RecordData implements Serializable {
    public String title;
    public long timestamp;
    public String name;
    public String city;
    /**
     * Boxed Integer, so count can be null, unlike the primitive fields.
     */
    public Integer count;
    public String email;
    public String phone;
    public String address;
    public List<Catalog> catalogs;

    // A menu category as SyncManager.createItem reads it; catalogs holds its products.
    public String id;
    public String externalId;
    public String description;
    public String label;
    public int sequence;
    public String image;
    // A menu category's kind ("group" for a group of categories), its sub-categories and the
    // value a category node of the menu tree hands on (MenuGridAdapter, MenuItemClickListener).
    public String type;
    public List<RecordData> subCategories;
    public String value;
}
