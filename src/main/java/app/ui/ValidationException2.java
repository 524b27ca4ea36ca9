/*
 * Checked exception whose only content is the message passed to its constructor.
 */
package app.ui;

public final class ValidationException2 extends Exception {

    private static final long serialVersionUID = -3858933897016432281L;

    public ValidationException2(String message) {
        super(message);
    }
}
