/*
 * Serializable holder for one AddressInfo2 reference, which stays null until assigned.
 */
package app.ui;

import java.io.Serializable;

public final class SessionHolder implements Serializable {
    private static final long serialVersionUID = -2552911492158377390L;
    public AddressInfo2 address;
}
