/*
 * Serializable data holder with many public fields that code reads and writes directly, plus final
 * getters for a subset of them. It nests ElementNode lists for elements and modifiers, so
 * serializing a payload writes those trees as well. Unless set, fields keep Java defaults: null
 * for strings and lists, zero for numbers and false for booleans. The exceptions are note and
 * caption.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class ResultPayload implements Serializable {

    public boolean active;
    public boolean enabled;
    public boolean visible;
    public String title;
    public String code;
    /**
     * Because they start as the empty string, getNote and getCaption return "" rather than null
     * until a caller assigns null.
     */
    public String note = "";
    public String caption = "";
    public String text;
    public String description;
    public String tag;
    public String label;
    public String summary;
    public String comment;
    public double weight;
    public String background;
    public String iconUrl;
    public List<ElementNode> elements;
    public long timestamp;
    public String url;
    public int level;
    public long lastChecked;
    public String format;
    public int state;
    public java.lang.String shortcut;
    // The basket line's other field and its count, as the item screen's second initViews shows them.
    public java.lang.String expandedText;
    public long itemCount;
    /**
     * Package-private with no accessor, so only app.ui code can read or set it.
     */
    boolean dirty;
    public int priority;
    public java.lang.String icon;
    public long createdAt;
    public int rank;
    public boolean selected;
    public boolean editable;
    public long updatedAt;
    public int index;

    public long padding;
    public int order;
    /**
     * Like dirty, this field is package-private and has no getter.
     */
    int sortOrder;
    public final boolean isActive() {
        return active;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final java.lang.String getTitle() {
        return this.title;
    }

    public final java.lang.String getNote() {
        return this.note;
    }

    public final java.lang.String getCaption() {
        return this.caption;
    }

    public final java.lang.String getText() {
        return this.text;
    }

    public final java.lang.String getDescription() {
        return this.description;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final java.lang.String getBackground() {
        return this.background;
    }

    public final java.lang.String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this payload's
     * elements.
     */
    public final java.util.List<ElementNode> getElements() {
        return this.elements;
    }

    public final java.lang.String getUrl() {
        return this.url;
    }

    public final long getLastChecked() {
        return this.lastChecked;
    }

    public final java.lang.String getFormat() {
        return this.format;
    }

    public final java.lang.String getShortcut() {
        return this.shortcut;
    }

    public final java.lang.String getIcon() {
        return this.icon;
    }

    // Set and read by the ordering code (parsers, screens, adapters).
    public String basePrice;
    public String comboName;
    public String entryId;
    public boolean inCombo;
    public boolean isCombo;
    public String itemId;
    public String key;
    public List<ElementNode> modifiers;
    public String name;
    public long numericId;
    public long orderId;
    public String payloadValue;
    /**
     * price and basePrice are strings while sizePrice is a double, so combining them means parsing
     * the strings.
     */
    public String price;
    /**
     * quantity is a long here, while ElementNode keeps its quantity as a string.
     */
    public long quantity;
    public boolean showDivider;
    public String size;
    public double sizePrice;
    public String specialInstructions;
    // The basket line the item screen edits: its address, product, option name and suffix.
    public int addressId;
    public String callbackUrl;
    public String optionName;
    public String productId;
    public String suffix;
}
