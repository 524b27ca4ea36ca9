/*
 * Closes a dialog in one of two ways. As a DialogInterface button listener it dismisses the dialog
 * passed to the callback. As a View click listener it clears FavoriteStoreAdapter.dialogShowing
 * and dismisses the dialog given at construction.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

final class DialogDismissListener implements DialogInterface.OnClickListener, View.OnClickListener
{
	/**
	 * Set only by the one-argument constructor; the View click path needs it, and the
	 * DialogInterface path ignores it.
	 */
	private Dialog dialog;

	DialogDismissListener()
	{
	}

	DialogDismissListener(Dialog dialog)
	{
		this.dialog = dialog;
	}

    //~ Methods --------------------------------------------------------------------------------------------------------
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();

    }

	@Override
	public void onClick(View v)
	{
		FavoriteStoreAdapter.dialogShowing = false;
		dialog.dismiss();
	}

}
