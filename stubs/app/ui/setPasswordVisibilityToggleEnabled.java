// Stand-in for the bundled social-network SDK's exception (short name
// setPasswordVisibilityToggleEnabled).
package app.ui;

public class setPasswordVisibilityToggleEnabled extends RuntimeException {
    public setPasswordVisibilityToggleEnabled(String message) {
        super(message);
    }
}
