/*
 * Bundles a Catalog2 entry, one CheckItem.Line and a list of CheckItem values in one serializable
 * record.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ProductSelection implements Serializable {
    private static final long serialVersionUID = 682247190438236551L;

    public Catalog2 catalog;
    public CheckItem.Line item;
    public List<CheckItem> checkItems;
}
