package app.ui;

import java.io.Serializable;

/**
 * nickname is package-private, so only app.ui code reads or sets it.
 */
public class Contact implements Serializable {
    public String phone;
    public String email;
    String nickname;

    // A suggested item of a menu option: its id and name.
    public String id;
    public String name;
}
