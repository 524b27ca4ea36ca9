/*
 * On any touch of the watched view, hides the activity's visible fourthErrorView and puts
 * fourthField back on its normal input background, without taking the touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ThirdTouchHideListener implements View.OnTouchListener {
	
	private GuestCheckoutActivity activity;
	
	ThirdTouchHideListener(GuestCheckoutActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		// This is checked on every touch event, but only the first one that finds the error
		// visible changes anything.
		if(activity.fourthErrorView.getVisibility() == View.VISIBLE) {
			activity.fourthErrorView.setVisibility(View.GONE);
			activity.fourthField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
		}
		// Returning false lets the view go on with its own touch handling.
		return false;
	}
}
