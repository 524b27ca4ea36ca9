/*
 * Receives the result of a Facebook login on the landing screen. On success it keeps the access
 * token and sends a profile request whose reply goes to ProfileFetchCallback. On every outcome it
 * hides the loading view and re-enables contentView. On cancel, and on some errors, it shows a
 * "permission not granted" dialog only when loginState shows a login in progress, then resets
 * loginState to NONE.
 */
package app.ui;

import android.os.Bundle;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ProfileLoadListener implements FacebookCallback<Object> {
    /**
     * Package-visible so ProfileFetchCallback can reach the activity through this listener.
     */
    final ZiplineLandingActivity activity;

    ProfileLoadListener(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // com.facebook.FacebookCallback
    public final void onSuccess(Object obj) {
        // Any other result type throws ClassCastException here.
        LoginSession.Result loginResult = (LoginSession.Result) obj;
        // The token is kept only when the whole chain is non-null; otherwise authToken keeps its
        // previous value.
        if (loginResult != null && loginResult.accessToken != null && loginResult.accessToken.token != null) {
            this.activity.authToken = loginResult.accessToken.token;
        }
        if (loginResult != null) {
            // The request is built whenever a result exists, even if its accessToken is null.
            ProfileRequest request = ProfileRequest.create(loginResult.accessToken, new ProfileFetchCallback(this));
            this.activity.isLoggingIn = true;
            Bundle bundle = new Bundle();
            // Limits the profile response to these fields.
            bundle.putString("fields", "id,name,email,gender,birthday,picture");
            request.parameters = bundle;
            request.send();
        }
        // Runs whether or not a request was sent, so loading is hidden before the profile reply
        // arrives.
        ZiplineLandingActivity.hideLoading(this.activity);
        this.activity.loginState = ZiplineLandingActivity.LoginState.NONE;
        this.activity.contentView.setEnabled(true);
    }

    @Override // com.facebook.FacebookCallback
    public final void onCancel() {
        // loginState NONE means no login was in progress, so no dialog is shown.
        if (this.activity.loginState != ZiplineLandingActivity.LoginState.NONE) {
            showPermissionDeniedDialog();
            this.activity.loginState = ZiplineLandingActivity.LoginState.NONE;
        }
        ZiplineLandingActivity.hideLoading(this.activity);
        this.activity.contentView.setEnabled(true);
    }

    @Override // com.facebook.FacebookCallback
    public final void onError(FacebookException failure) {
        // Only a FacebookAuthorizationException shows the dialog and resets loginState. Other
        // failures just restore the UI and leave loginState unchanged.
        if (this.activity.loginState != ZiplineLandingActivity.LoginState.NONE && (failure instanceof FacebookAuthorizationException)) {
            showPermissionDeniedDialog();
            this.activity.loginState = ZiplineLandingActivity.LoginState.NONE;
        }
        ZiplineLandingActivity.hideLoading(this.activity);
        this.activity.contentView.setEnabled(true);
    }

    /**
     * Shows an alert titled "cancelled" with a single OK button, which
     * ProfileDismissDialogListener closes.
     */
    private void showPermissionDeniedDialog() {
        ZiplineLandingActivity ziplineLandingActivity = this.activity;
        ConfirmDialog.show(ziplineLandingActivity, ziplineLandingActivity.getResources().getString(R.string.cancelled), this.activity.getResources().getString(R.string.permission_not_granted), "OK", ConfirmDialog.Style.ALERTTITLE, new ProfileDismissDialogListener());
    }
}
