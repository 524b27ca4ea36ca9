/*
 * Click listener that starts MainActivity from the SignInRefreshActivity it was built with, and
 * keeps no other state.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class SignInRefreshActivity$1 implements View.OnClickListener {
	private SignInRefreshActivity activity;

	SignInRefreshActivity$1(SignInRefreshActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, MainActivity.class);

		activity.startActivity(intent);
	}
}
