/*
 * Checked exception holding a message, a detail text and an expiry date.
 */
package app.ui;

import java.util.Date;

public final class ExpiryException extends Exception {
    private static final long serialVersionUID = -1104093444426340593L;
    public java.lang.String detail;
    public Date expiry;
    public java.lang.String code;

    /**
     * code is not set here and stays null until assigned.
     */
    public ExpiryException(java.lang.String str, java.lang.String str2, Date date) {
        super(str);
        this.detail = str2;
        this.expiry = date;
    }
}
