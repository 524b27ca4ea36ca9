// Stand-in for the social sign-in SDK's failure (its base exception), under the name the zipline
// landing screen's sign-in listener takes.
package app.ui;

public class LoginFailure extends RuntimeException {
    public LoginFailure(String message) {
        super(message);
    }
}
