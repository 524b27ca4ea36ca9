/*
 * Serializable node of a nested tree: each ElementNode holds string and number fields, lists of
 * FieldValue attributes and custom fields, and a children list of further ElementNode objects.
 * Only a few fields have getters; the rest are read and written directly. Because the class is
 * Serializable, serializing a node also writes its whole children tree and its lists, so the list
 * objects used at runtime must be serializable too.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class ElementNode implements  Serializable {
    public List<FieldValue> attributes;

    public String comment;
    public  long uid;
    public String cost;

    public  String childKey;
    public  int version;
    public  int level;
    public  int order;
    public  String name;
    public  String note;
    public  int index;
    public  java.lang.String quantity;

    public  String metric;
    public  String price;
    public int depth;
    public  String indent;
    public  String tag;
    /**
     * Package-private with no getter, so only code in app.ui reaches the children.
     */
    List<ElementNode> children;

    public  java.lang.String id;
    public  java.lang.String optionId;

    public final java.lang.String getName() {
        return name;
    }

    public List<FieldValue> customFields;

    @Override
    public String toString() {
        return new StringBuilder().append("ClassPojo [id = ").append(this.id).append(", customfields = ").append(this.customFields).append(", indent = ").append(this.indent).append(", metric = ").append(this.metric).append(", name = ").append(this.name).append(", optionid = ").append(this.optionId).append(", cost = ").append(this.cost).append(", quantity = ").append(this.quantity).append(" price = ").append(this.price).append("]").toString();
    }

    public final java.lang.String getChildKey() {
        return this.childKey;
    }

    public final long getUid() {
        return this.uid;
    }

    public final java.lang.String getQuantity() {
        return this.quantity;
    }

    public final java.lang.String getPrice() {
        return this.price;
    }
    // A basket line's picked option as the item screen reads it back: its group, option and level.
    public String groupName;
    public String optionName;
    public String optionLevel;
}
