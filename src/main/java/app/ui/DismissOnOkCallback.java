/*
 * Closes the dialog when the result is the OK button id; other results leave it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DismissOnOkCallback implements DialogResultCallback {

	@Override
	public void onResult(int dialogResult, Dialog dialog) {
		if (dialogResult == R.id.okButton) {

			dialog.dismiss();
		}
	}
}
