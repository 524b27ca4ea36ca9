/*
 * Serializable contact details, each a plain string that stays null until set.
 */
package app.ui;

import java.io.Serializable;

public final class ContactInfo2 implements Serializable {
    private static final long serialVersionUID = 1806211889698873629L;
    public String city;
    public String name;
    public String street;
    public String email;
    public String phone;
}
