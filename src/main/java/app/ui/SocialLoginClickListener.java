/*
 * Starts a Facebook login on click. The button is disabled before the login starts, and
 * SocialLoginCallback re-enables it on success, cancel or error.
 */
package app.ui;

import android.view.View;

final class SocialLoginClickListener implements View.OnClickListener {
    final AccountActivity2 activity;

    SocialLoginClickListener(AccountActivity2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(final View v) {
        activity.facebookButton.setEnabled(false);

        activity.facebookButton.write(
                AccountActivity2.getFacebookSession(activity),
                new SocialLoginCallback(SocialLoginClickListener.this));
    }
}
