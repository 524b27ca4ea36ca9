/*
 * Serializable user record: contact and login fields plus order amounts such as discount, fee, tax
 * and tip, all kept as strings. subTotal, subtotal and subtotalText are three separate fields, so
 * setting one leaves the others untouched.
 */
package app.ui;

import java.io.Serializable;

public final class UserProfile2 implements Serializable {
    private static final long serialVersionUID = -6078654390803072844L;
    public String email;
    public String firstName;
    public String lastName;
    public String password;
    public String phone;

    // Set and read by the ordering, payment and subscription screens.
    public String discount;
    public String fee;
    public String subTotal;
    public String subtotal;
    public String subtotalText;
    public String tax;
    public String tip;
}
