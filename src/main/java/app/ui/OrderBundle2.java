/*
 * Serializable holder of an address wrapper, account key, check item, product selection and
 * session holder; serializing it needs every non-null field's class to be serializable too.
 */
package app.ui;

import java.io.Serializable;

public final class OrderBundle2 implements Serializable {
    public AddressWrapper addressWrapper;
    private static final long serialVersionUID = -1901788018343638745L;
    public AccountKey accountKey;
    public CheckItem checkItem;
    public ProductSelection productSelection;
    public SessionHolder sessionHolder;
}
