/*
 * On any focus change of the watched view, hides the activity's visible secondErrorView and puts
 * secondField back on its normal input background.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FifthFocusHideListener implements View.OnFocusChangeListener {
	
	private GuestCheckoutActivity activity;
	
	FifthFocusHideListener(GuestCheckoutActivity activity) {
		this.activity = activity;
	}

	public final void onFocusChange(View v, boolean hasFocus) {
		// hasFocus is ignored, so this runs on both gaining and losing focus; if the error view is
		// hidden, nothing changes.
		if(activity.secondErrorView.getVisibility() == View.VISIBLE) {
			activity.secondErrorView.setVisibility(View.GONE);
			activity.secondField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
		}
	}
}
