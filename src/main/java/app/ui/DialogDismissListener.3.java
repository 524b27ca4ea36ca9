package app.ui;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener
{
	private Dialog dialog;

	DialogDismissListener(Dialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		// Cleared before dismissing so rows accept taps again.
		FavoriteStoreAdapter.dialogShowing = false;
		dialog.dismiss();
	}

}
