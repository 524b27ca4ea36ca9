/*
 * Clears the shared FavoriteStoreAdapter.dialogShowing flag whenever a dialog is dismissed, so
 * taps are handled again.
 */
package app.ui;

import android.content.DialogInterface;

final class DialogResetListener implements DialogInterface.OnDismissListener
{
	@Override
	public void onDismiss(DialogInterface dialog)
	{
		FavoriteStoreAdapter.dialogShowing = false;
	}
}
