/*
 * Checked exception pairing a message with a separate details string kept in a public field.
 */
package app.ui;

public final class ProcessingException extends Exception {
    private static final long serialVersionUID = -3858933897016432281L;
    public java.lang.String details;

    public ProcessingException(java.lang.String str, java.lang.String str2) {
        super(str);
        this.details = str2;
    }
}
