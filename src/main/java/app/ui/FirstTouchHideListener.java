/*
 * On any touch of the watched view, hides the activity's visible firstErrorView and puts
 * firstField back on its normal input background, without taking the touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FirstTouchHideListener implements View.OnTouchListener {
	
	private GuestCheckoutActivity activity;
	
	FirstTouchHideListener(GuestCheckoutActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		// This is checked on every touch event, down, move and up alike, but only the first one
		// that finds the error visible changes anything.
		if(activity.firstErrorView.getVisibility() == View.VISIBLE) {
			activity.firstErrorView.setVisibility(View.GONE);
			activity.firstField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
		}
		// Returning false leaves the event unconsumed, so the view still handles the touch, such
		// as focusing or placing the cursor.
		return false;
	}
}
