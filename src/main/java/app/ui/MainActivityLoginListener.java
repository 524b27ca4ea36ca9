/*
 * On click, disables the login button and cancels and clears any running login task. It then opens
 * Design1HomeActivity for a guest, or HomeActivity4 otherwise, passing the username view's current
 * text as the "username" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class MainActivityLoginListener implements View.OnClickListener {

	private MainActivity activity;

	MainActivityLoginListener(
			MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {


		// The button is left unclickable, because nothing in this handler turns it back on.
		activity.loginButton.setClickable(false);
		if (activity.loginTask != null) {
			activity.loginTask.cancel(true);
			activity.loginTask = null;
		}
		if(activity.isGuest){
			// The field is looked up by R.id.username on each click rather than read from the
			// activity.
			EditText usernameField = (EditText)this.activity.findViewById(R.id.username);
			Intent intent=new Intent(this.activity,Design1HomeActivity.class);
			intent.putExtra("username",usernameField.getText().toString());
			this.activity.startActivity(intent);
		}else {
			EditText usernameField = (EditText)this.activity.findViewById(R.id.username);
			Intent intent=new Intent(this.activity,HomeActivity4.class);
			intent.putExtra("username",usernameField.getText().toString());
			this.activity.startActivity(intent);
		}
	}
}
