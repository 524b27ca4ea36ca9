package app.ui;

import java.io.Serializable;

/**
 * One modifier of a check line (an item's add-on): its name with its price, as the check parser
 * reads them, and the amount that the transaction detail shows.
 */
public final class Modifier implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String price;
    public String amount;
}
