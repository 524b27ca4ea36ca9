/*
 * Serializable pair of a field id and its string value; toString prints both under a ClassPojo
 * label.
 */
package app.ui;

import java.io.Serializable;

public class FieldValue implements Serializable {
    public String fieldId;

    public String value;

    @Override
    public String toString() {
        return new StringBuilder().append("ClassPojo [fieldid = ").append(fieldId).append(", value = ").append(value).append("]").toString();
    }
}
