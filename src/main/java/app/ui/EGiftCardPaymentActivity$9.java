/*
 * Dismisses the dialog when the OK button is clicked and ignores any other view id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class EGiftCardPaymentActivity$9 implements DialogClickListener {
	EGiftCardPaymentActivity$9() {
	}

	@Override
	public final void onClick(int view, Dialog dialog) {
        if (view == R.id.okButton) {
            dialog.dismiss();
        }
	}
}
