package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A line of a check as the transaction screens show it: the item (its name, amount, modifiers and
 * discounts) or its detail (name, amount, modifiers and sub-items). Serializable, since
 * OrderBundle2 and ProductSelection hold it.
 */
public final class CheckItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public Line item;
    public Line detail;

    /** One line: amounts are text, as the check sends them. */
    public static final class Line implements Serializable {
        private static final long serialVersionUID = 1L;

        public String name;
        public String amount;
        public List<Modifier> modifiers;
        public List<AddressInfo2> discounts;
        public List<AddressInfo2> subItems;
    }
}
