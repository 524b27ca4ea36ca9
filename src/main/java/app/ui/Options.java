package app.ui;

import java.io.Serializable;
import java.util.List;

public class Options implements Serializable
{
    public java.lang.String label;
    /** The entry chosen among the option's prices (moved by the next and previous buttons). */
    public int selectedIndex;
    /**
     * Defaults to -1, not 0, so an untouched value can be told apart from zero.
     */
    public int maxSelections = -1;
    public boolean multiple = false;
    public boolean required;
    public Catalog catalog;
    List<Category> categories;
    public int sortOrder;
    public double price;
    public double minimum;
    public double weight;
    public long timestamp;
    public int flags;
    public List<String> tags;
    // A combo slot's option as the combo screens keep it: its names, ids, picks and credits.
    public String name;
    public List<String> names;
    public List<Long> ids;
    public List<String> selectedValues;
    public boolean marked;
    public String comboItemId;
    public double optionCredit;
    public double allOptionCredit;
    public String optionQuantity;
    /** Whether this entry of a slot is its special-instructions row, not an item (the combo options list). */
    public boolean special;
}
