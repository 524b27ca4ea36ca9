// Stand-in for the social sign-in SDK's error (its base exception).
package app.ui;

public class LoginError extends RuntimeException {
    public LoginError(String message) {
        super(message);
    }
}
