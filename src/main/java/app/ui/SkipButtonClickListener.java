/*
 * Opens EGiftCardPaymentActivity and finishes the personalize screen without saving the current
 * card, leaving any cards stored earlier as they are.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class SkipButtonClickListener implements View.OnClickListener {

	private EGiftPersonalizeActivity activity;
	
	SkipButtonClickListener(EGiftPersonalizeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View mView) {
		Intent intent = new Intent(activity, EGiftCardPaymentActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
