/*
 * Holds a person's last and first name, email and phone as a serializable value with public
 * fields.
 */
package app.ui;

import java.io.Serializable;

public final class Account2 implements Serializable {
    private static final long serialVersionUID = 3789483990499812147L;

    public String lastName;
    public String firstName;
    public String email;
    public String phone;
}
