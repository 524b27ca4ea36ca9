// Stand-in for the Facebook SDK's exception (bundled under a short name).
package app.ui;

public class setPasswordVisibilityToggleEnabled extends RuntimeException {
    public setPasswordVisibilityToggleEnabled(String message) {
        super(message);
    }
}
