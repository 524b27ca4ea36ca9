/*
 * Handles a click that drops any pending login and opens Design1HomeActivity, passing the username
 * field's current text as the "username" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class HomeActivity3ForgotListener implements View.OnClickListener {

	private HomeActivity3 activity;

	HomeActivity3ForgotListener(
			HomeActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {

		HomeActivity3.getSignupButton(activity).setClickable(false);
		if (HomeActivity3.getLoginTask(activity) != null) {
			HomeActivity3.getLoginTask(activity).cancel(true);
			// Clearing the reference after cancelling leaves the activity holding no task handle.
			activity. loginTask = null;
		}

		Intent intent=new Intent(activity,Design1HomeActivity.class);
		intent.putExtra("username", this.activity.usernameField.getText().toString());
		this.activity.startActivity(intent);

	}

}
