package app.ui;

import java.io.Serializable;

public final class MerchantProfile implements Serializable {
    /**
     * All fields are Strings, so any instance serializes without further type requirements.
     */
    private static final long serialVersionUID = -5704970320742436675L;

    public String name;
    public String street;
    public String city;
    public String country;
    public String phone;
    /** The check-in code, its expiry time and the code as printed for the till. */
    public String code, expires, printedCode;
}
