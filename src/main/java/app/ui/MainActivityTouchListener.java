/*
 * On any touch, makes the username field focusable, also in touch mode. It returns false so the
 * event is not consumed and normal touch handling continues.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class MainActivityTouchListener implements View.OnTouchListener {

	private MainActivity activity;

	MainActivityTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		MainActivity.getUsernameField(activity).setFocusable(true);
		MainActivity.getUsernameField(activity).setFocusableInTouchMode(true);
		return false;

	}
}
