// Stand-in for the Twitter client library's exception (bundled under a short name).
package app.ui;

public class ctj extends Exception {
    public ctj(String message) {
        super(message);
    }
}
