/*
 * Login callback for the permission request that the sign-in button starts. On success it saves
 * the access token, fires an asynchronous profile request handled by SignInRefreshActivity$14$1$4,
 * and runs the activity's success handling. On cancel, or on an error that is a NetworkError, it
 * shows a permission-denied dialog when permissionState is not NONE and then resets it to NONE.
 * Every outcome calls access$1100 and re-enables loginButton, which the click handler disabled
 * before the request.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SignInRefreshActivity$14$1 implements FacebookCallback<Object> {
	final SignInRefreshActivity$14 this$1;

	SignInRefreshActivity$14$1(SignInRefreshActivity$14 onclick) {
		this.this$1 = onclick;
	}

	@Override
	public final void onSuccess(Object result) {
		SocialLogin.LoginResult loginResult = (SocialLogin.LoginResult) result;

		// The token is copied only when the whole chain is non-null; otherwise accessToken keeps
		// its previous value.
		if ((loginResult != null) && (loginResult.accessToken != null)
				&& (loginResult.accessToken.token != null)) {
			this.this$1.activity.accessToken = loginResult.accessToken.token;
		}

		if (loginResult != null) {
			MeRequest me = MeRequest.newMeRequest(loginResult.accessToken,
					new SignInRefreshActivity$14$1$4(this));

			Bundle param = new Bundle();

			// Request parameter listing the profile fields the response should include.
			param.putString("fields", "id,name,email,gender,birthday,picture");

			me.parameters = param;

			me.executeAsync();
		}

		// This runs whether or not a profile request was started, and before that request's
		// asynchronous callback completes.
		SignInRefreshActivity.handleLoginSuccess(this.this$1.activity);
		SignInRefreshActivity.access$1100(this.this$1.activity);
		this.this$1.activity.loginButton.setEnabled(true);
	}

	@Override
	public final void onCancel() {
		if (this.this$1.activity.permissionState != SignInRefreshActivity.PermissionState.NONE) {
			showPermissionDialog();

			// After the reset to NONE, a further cancel shows no dialog until permissionState is
			// changed elsewhere.
			this.this$1.activity.permissionState = SignInRefreshActivity.PermissionState.NONE;
		}

		SignInRefreshActivity.access$1100(this.this$1.activity);
		this.this$1.activity.loginButton.setEnabled(true);
	}

	@Override
	public final void onError(FacebookException error) {
		if ((this.this$1.activity.permissionState != SignInRefreshActivity.PermissionState.NONE)
				&& ((error instanceof NetworkError))) {
			showPermissionDialog();

			this.this$1.activity.permissionState = SignInRefreshActivity.PermissionState.NONE;
		}

		SignInRefreshActivity.access$1100(this.this$1.activity);
		this.this$1.activity.loginButton.setEnabled(true);
	}

	private void showPermissionDialog() {
		// The resource flag chooses between the app's ConfirmDialog and a plain AlertDialog; both
		// show the cancelled title and the permission_not_granted message.
		if (this.this$1.activity.getResources()
				.getBoolean(R.bool.is_Signin_refresh_enabled)) {
			ConfirmDialog
					.show(
							this.this$1.activity,
							this.this$1.activity.getResources()
									.getString(R.string.cancelled),
							this.this$1.activity.getResources()
									.getString(
											R.string.permission_not_granted),
							"OK", ConfirmDialog.Type.ALERTTITLE,
							new SignInRefreshActivity$14$1$1());
		} else {
			new AlertDialog.Builder(this.this$1.activity)
					.setTitle(R.string.cancelled)
					.setMessage(R.string.permission_not_granted)
					.setPositiveButton(R.string.ok, null).show();
		}
	}
}
