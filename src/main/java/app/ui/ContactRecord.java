package app.ui;

import java.io.Serializable;

public final class ContactRecord implements Serializable {
    public String type;
    public String value;
    /**
     * Fixed so previously serialized contacts stay readable; changing it makes deserializing them
     * fail.
     */
    private static final long serialVersionUID = 2337881100165935693L;
    public String email;
    public String label;
    public String phone;
    /** The loyalty account's external account (another service's account linked to it). */
    public String integration, accountCode, accessToken, appIdentifier, integrationDetail;
}
