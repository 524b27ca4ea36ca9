/*
 * On any focus change of the watched view, hides the activity's visible firstErrorView and puts
 * firstField back on its normal input background.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FirstFocusHideListener implements View.OnFocusChangeListener {
	
	private GuestCheckoutActivity activity;
	
	FirstFocusHideListener(GuestCheckoutActivity activity) {
		this.activity = activity;
	}

	public final void onFocusChange(View v, boolean hasFocus) {
		// hasFocus is ignored, so this runs on both gaining and losing focus; if the error view is
		// hidden, nothing changes.
		if(activity.firstErrorView.getVisibility() == View.VISIBLE) {
			activity.firstErrorView.setVisibility(View.GONE);
			activity.firstField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
		}
	}
}
