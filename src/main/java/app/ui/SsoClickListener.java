/*
 * Routes a sign-on click. If multi-SSO is configured, it opens MultiSsoLoginActivity; otherwise it
 * opens LoginActivity only when LoginHelper.write returns true, and does nothing when write
 * returns false. Both activities are started with REORDER_TO_FRONT.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SsoClickListener implements View.OnClickListener {

    private AccountActivity2 activity;

    SsoClickListener(AccountActivity2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        final LoginHelper ssoManager = new LoginHelper(
                activity);
        if (activity.getResources().getBoolean(
                R.bool.is_multisso_configured)) {

            activity.startActivity(
                    new Intent(activity,
                            MultiSsoLoginActivity.class).addFlags(
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

        } else if (ssoManager.write()) {
            activity.startActivity(new Intent(activity,
                    LoginActivity.class).addFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

        }
    }
}
