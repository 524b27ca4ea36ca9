/*
 * On any click, calls clearChecks on the held ProfileFormActivity and does nothing more.
 */
package app.ui;

import android.view.View;

final class CheckClickListener implements View.OnClickListener {
	private ProfileFormActivity activity;

	CheckClickListener(ProfileFormActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.clearChecks();
	}
}
