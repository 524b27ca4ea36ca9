// Stand-in for the social sign-in SDK's authorization error: the member refused a permission.
package app.ui;

public class AuthorizationError extends LoginError {
    public AuthorizationError(String message) {
        super(message);
    }
}
