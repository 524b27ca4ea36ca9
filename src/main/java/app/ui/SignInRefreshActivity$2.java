/*
 * Click listener that opens an order screen through an implicit intent action built from the
 * package name. The action ends in .NewOrderActivity when is_od_location_screen_nav_enabled is
 * true, and in .ODOrderTypeActivity otherwise.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SignInRefreshActivity$2 implements View.OnClickListener {
	private SignInRefreshActivity activity;

	SignInRefreshActivity$2(SignInRefreshActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		new Intent();

		StringBuilder builder = new StringBuilder().append(this.activity.getPackageName());
		if (this.activity.getResources()
				.getBoolean(R.bool.is_od_location_screen_nav_enabled)) {
			builder.append(".NewOrderActivity");
		} else {
			builder.append(".ODOrderTypeActivity");
		}
		// For package p the action is p.NewOrderActivity or p.ODOrderTypeActivity, and
		// startActivity fails if no activity declares that action.
		Intent intent = new Intent(builder.toString());
		this.activity.startActivity(intent);
	}
}
