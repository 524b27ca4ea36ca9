package app.ui;

import java.io.Serializable;

/**
 * Holds an id with its secret; both are plain strings.
 */
public final class AccountKey implements Serializable {
    private static final long serialVersionUID = -3964555016640261563L;
    public String id;
    public String secret;
    // A payment line of a check, as PaymentRecord.parse fills it.
    public String amount;
    public String name;
}
