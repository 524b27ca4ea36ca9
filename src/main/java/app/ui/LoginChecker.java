package app.ui;

import android.app.Activity;

/**
 * Tells a button that leads to sign-in whether the login screen should open: only while no member
 * is signed in on this device, that is while the card store holds no default identity.
 */
final class LoginChecker {
    private final Activity activity;

    LoginChecker(Activity activity) {
        this.activity = activity;
    }

    boolean canLogin() {
        return new CardRepository(activity).queryDefaultIdentity() == null;
    }

    boolean canProceed() {
        return canLogin();
    }

    boolean isLoginRequired() {
        return canLogin();
    }
}
