/*
 * A serializable catalog entry: name, description and price as strings, plus lists of Modifier and
 * AddressInfo2 values.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class Catalog2 implements Serializable {
    private static final long serialVersionUID = 5010614130218016710L;

    public String name;
    public String description;
    public String price;
    public List<Modifier> modifiers;
    public List<AddressInfo2> addresses;
}
