/*
 * Checked exception holding a message and a separate detail string in a public field.
 */
package app.ui;

public final class ValidationException extends Exception {
    private static final long serialVersionUID = 6459560879064687977L;
    public java.lang.String detail;

    public ValidationException(java.lang.String str, java.lang.String str2) {
        super(str);
        this.detail = str2;
    }
}
