/*
 * On any touch of the watched view, hides the activity's visible secondErrorView and puts
 * secondField back on its normal input background, without taking the touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FourthTouchHideListener implements View.OnTouchListener {
	
	private GuestCheckoutActivity activity;
	
	FourthTouchHideListener(GuestCheckoutActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		// This is checked on every touch event, but only the first one that finds the error
		// visible changes anything.
		if(activity.secondErrorView.getVisibility() == View.VISIBLE) {
			activity.secondErrorView.setVisibility(View.GONE);
			activity.secondField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
		}
		// Returning false lets the view go on with its own touch handling.
		return false;
	}
}
