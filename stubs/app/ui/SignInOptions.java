// Stand-in for the Play-services sign-in options a client's settings carry; DEFAULT asks for
// nothing.
package app.ui;

public final class SignInOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
