/*
 * Click listener that dismisses a dialog, then notifies an optional DismissCallback.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissCallbackListener implements View.OnClickListener {

	private Dialog dialog;
	private DismissCallback callback;

	public DialogDismissCallbackListener(Dialog dialog, DismissCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public final void onClick( View v ) {
		dialog.dismiss();

		// The callback may be null; the dialog is dismissed either way, and the callback runs only
		// afterwards.
		if (callback != null) {
			callback.onDismiss();
		}
	}
}
