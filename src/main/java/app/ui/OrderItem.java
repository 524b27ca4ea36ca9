/*
 * Serializable line item whose fields are all strings, including quantity and cost, except
 * customFields, a list of arbitrary objects. Only quantity and id are public, and toString prints
 * every field.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderItem implements Serializable {

    public java.lang.String quantity;
    public java.lang.String id;
    private java.lang.String name;
    private java.lang.String metric;
    private java.lang.String optionId;
    private java.lang.String cost;
    private List<java.lang.Object> customFields;
    private java.lang.String indent;


    @Override
    public final java.lang.String toString() {
        // The label reads ClassPojo, and the keys customfields and optionid are printed in lower
        // case.
        return "ClassPojo [id = " + id + ", customfields = " + customFields + ", indent = " + indent + ", metric = " + metric + ", name = " + name + ", optionid = " + optionId + ", cost = " + cost + ", quantity = " + quantity + "]";
    }


}
