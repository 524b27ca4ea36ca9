// Stand-in for the social sign-in SDK's authorization failure (the member refused a permission),
// under the name the zipline landing screen's sign-in listener checks for.
package app.ui;

public class AuthorizationFailure extends LoginFailure {
    public AuthorizationFailure(String message) {
        super(message);
    }
}
