package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The home screen's embedded-browser button: the multi-SSO chooser when multi-SSO is configured,
 * else the login screen when the login check lets the member sign in; otherwise nothing.
 */
final class EmbeddedBrowserButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    EmbeddedBrowserButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        LoginChecker loginChecker = new LoginChecker(activity);
        if (activity.getResources().getBoolean(R.bool.is_multisso_configured)) {
            BottomBarNavigation.open(activity, "app.ui.MultiSsoLoginActivity");
        } else if (loginChecker.canLogin()) {
            BottomBarNavigation.open(activity, "app.ui.LoginActivity");
        }
    }
}
