/*
 * Dialog button listener that dismisses the dialog only when okButton is clicked and ignores every
 * other id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SignInRefreshActivity$14$1$1 implements DialogClickListener {
	SignInRefreshActivity$14$1$1() {
	}

	@Override
	public final void onButtonClick(int id, Dialog dialog) {
		if (id == R.id.okButton) {
			dialog.dismiss();
		}
	}
}
