/*
 * Serializable option holder; value and group use JSON names option_value and option_group.
 */
package app.ui;

import java.io.Serializable;

public class SelectOption implements Serializable {
    @SerializedName(value = "option_value")
    public String value;

    @SerializedName(value = "option_group")
    public String group;

    public String id, name;
}
