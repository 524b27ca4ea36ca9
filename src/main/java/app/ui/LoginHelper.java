package app.ui;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * The single sign-on check of the account screens: whether the member still has to sign in (no
 * grant kept on the device), and the social sign-in's result under the name its callback reads.
 */
public final class LoginHelper {
    private final Activity activity;

    public LoginHelper(Activity activity) {
        this.activity = activity;
    }

    /** True while no member is signed in on the device. */
    public boolean shouldShowLogin() {
        return TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(activity).getString("saveODAccessToken", ""));
    }

    /** True when the sign-on may start: no member signed in yet. */
    public boolean write() {
        return shouldShowLogin();
    }

    /** A finished social sign-in: the token granted. */
    public static final class Result extends SocialLogin.LoginResult {
        public Result(SocialLogin.AccessToken accessToken) {
            super(accessToken);
        }
    }
}
