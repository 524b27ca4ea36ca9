/*
 * On any focus change of the watched view, hides the activity's visible thirdErrorView and puts
 * phoneField back on its normal input background.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SecondFocusHideListener implements View.OnFocusChangeListener {
	
	private GuestCheckoutActivity activity;
	
	SecondFocusHideListener(GuestCheckoutActivity activity) {
		this.activity = activity;
	}

	public final void onFocusChange(View v, boolean hasFocus) {
		// hasFocus is ignored, so this runs on both gaining and losing focus; if the error view is
		// hidden, nothing changes.
		if(activity.thirdErrorView.getVisibility() == View.VISIBLE) {
			activity.thirdErrorView.setVisibility(View.GONE);
			activity.phoneField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
		}
	}
}
