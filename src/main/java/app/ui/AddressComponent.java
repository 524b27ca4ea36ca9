/*
 * Holds one address component read from the JSON keys types, short_name and long_name, and prints
 * all three for debugging.
 */
package app.ui;

import java.util.List;

public class AddressComponent {
    @JsonName(value = "types")
    public List<java.lang.String> types;
    @JsonName(value = "short_name")
    public java.lang.String shortName;
    /**
     * Unlike the other two fields, longName has package access, so code outside app.ui cannot read
     * it directly.
     */
    @JsonName(value = "long_name")
    java.lang.String longName;

    @Override
    public java.lang.String toString() {
        return "AddressComponentsItem{" +
                "types = '" + types + '\'' +
                ",short_name = '" + shortName + '\'' +
                ",long_name = '" + longName + '\'' +
                "}";
    }
}
