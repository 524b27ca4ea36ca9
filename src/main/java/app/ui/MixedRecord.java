package app.ui;

import java.util.List;

/** The record that MixedFieldsAdapter2 reads and writes. */
public class MixedRecord {
    public Long id;
    public String name;
    public String title;
    public String code;
    public String note;
    public String description;
    public String status;
    public int count;
    public int size;
    public Long timestamp;
    public List<Place> items;
    // A catering item's limits as the extras screen checks them.
    public String maxSelection;
    public String minSelection;
    public String maxQuantity;
    public String minQuantity;
    public int selectedCount;
    public String type;
    public List<ModifierItem> modifiers;
}
