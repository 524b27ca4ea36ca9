/*
 * Receives the outcome of the Facebook login that SocialLoginClickListener starts, and reports it
 * to AccountActivity2 through clickListener.activity. On success it keeps the token, requests the
 * profile with a fixed field list that GraphResponseHandler handles, and dismisses loading. On a
 * cancel, or on an authorization error while a write type is set, it shows a permission dialog and
 * resets writeType. Every path calls onLoginComplete and re-enables the Facebook button that the
 * click disabled.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SocialLoginCallback implements FacebookCallback<Object> {
    final SocialLoginClickListener clickListener;

    SocialLoginCallback(SocialLoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(java.lang.Object obj) {
        // Any other non-null type fails this cast. A null result skips both the token copy and the
        // profile request.
        LoginHelper.Result loginResult = (LoginHelper.Result) obj;
        // The token is copied only when the whole chain is non-null; otherwise the activity keeps
        // its earlier accessToken.
        if (loginResult != null &&
                loginResult.accessToken != null &&
                loginResult.accessToken.token != null) {
            clickListener.activity.accessToken = loginResult.accessToken.token;
        }

        if (loginResult != null) {
            // Request the user's profile
            ProfileRequest profileRequest = ProfileRequest.newProfileRequest(loginResult.accessToken,
                    new GraphResponseHandler(SocialLoginCallback.this));

            // The parameters are set before execute so that the requested field list goes with the
            // request.
            Bundle bundle = new Bundle();

            bundle.putString("fields", "id,name,email,gender,birthday,picture");

            // Set the fields to be requested.
            profileRequest.parameters = bundle;

            profileRequest.execute();
        }

        // Loading is dismissed right after execute returns, not when the profile response arrives.
        AccountActivity2.dismissLoading(clickListener.activity);
        AccountActivity2.onLoginComplete(clickListener.activity);

        clickListener.activity.facebookButton.setEnabled(true);
    }

    @Override
    public void onCancel() {
        // The dialog appears only when writeType is not NONE. Resetting it to NONE means a later
        // cancel shows no dialog.
        if (AccountActivity2.getWriteType(clickListener.activity) != AccountActivity2.WriteType.NONE) {
            showPermissionDeniedDialog();
            clickListener.activity.writeType = AccountActivity2.WriteType.NONE;
        }
        AccountActivity2.onLoginComplete(clickListener.activity);
        clickListener.activity.facebookButton.setEnabled(true);
    }

    @Override
    public void onError(FacebookException error) {
        // Only a FacebookAuthorizationException shows the dialog; any other error just completes
        // the login and re-enables the button.
        if (AccountActivity2.getWriteType(clickListener.activity) != AccountActivity2.WriteType.NONE
                && error instanceof FacebookAuthorizationException) {

            showPermissionDeniedDialog();

            clickListener.activity.writeType = AccountActivity2.WriteType.NONE;
        }

        AccountActivity2.onLoginComplete(clickListener.activity);
        clickListener.activity.facebookButton.setEnabled(true);
    }

    private void showPermissionDeniedDialog() {
        new AlertDialog.Builder(clickListener.activity)
                .setTitle(R.string.cancelled)
                .setMessage(R.string.permission_not_granted)
                .setPositiveButton(R.string.ok, null).show();
    }
}
