/*
 * Serializable user record made of public string fields, all null until assigned.
 */
package app.ui;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing members alters the computed UID and breaks reading
 * older serialized instances.
 */
public final class UserRecord implements Serializable {
    public java.lang.String id;

    public final java.lang.String getId() {
        return id;
    }

    public java.lang.String firstName;

    public java.lang.String lastName;

    public java.lang.String middleName;

    public java.lang.String nickname;

    public java.lang.String phone;

    public java.lang.String mobile;

    public java.lang.String address;

    public java.lang.String city;

    public java.lang.String country;
}
