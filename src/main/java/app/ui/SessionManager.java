package app.ui;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * The member's session as the screens check it: a sign-in is needed while the device keeps no
 * order-ahead grant ("saveODAccessToken"), and a refresh rebuilds the app's back-end session
 * (AppUtils' session field) from the identity the device keeps. The last one made is the instance
 * (the application's own where none was made).
 */
public final class SessionManager {
    private static SessionManager instance;
    private final Context context;

    public SessionManager(Context context) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    /** The last one made, or the application's own once it runs and none was made. */
    public static SessionManager getInstance() {
        if (instance == null && ShopApplication.getAppContext() != null) {
            new SessionManager(ShopApplication.getAppContext());
        }
        return instance;
    }

    /** True while no member is signed in on the device. */
    public boolean needsLogin() {
        return TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("saveODAccessToken", ""));
    }

    /** Replaces the app's session with one restored from the identity the device keeps. */
    public void refreshSession() {
        AppUtils.setHideOnContentScrollEnabled =
                (PaymentGateway) AppUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(context);
    }
}
