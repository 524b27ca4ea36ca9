/*
 * On any touch, makes the password field focusable, including in touch mode. It returns false so
 * the touch still reaches the view's normal handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class MainActivityFocusTouchListener implements View.OnTouchListener {

	private MainActivity activity;

	MainActivityFocusTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		activity.passwordField.setFocusable(true);
		activity.passwordField.setFocusableInTouchMode(true);
		return false;

	}
}
