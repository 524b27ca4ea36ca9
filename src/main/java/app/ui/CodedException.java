/*
 * Checked exception carrying an integer code, kept package-visible, beside its message.
 */
package app.ui;

public final class CodedException extends Exception {
    final int code;

    public CodedException(int i, String message) {
        super(message);
        this.code = i;
    }
}
