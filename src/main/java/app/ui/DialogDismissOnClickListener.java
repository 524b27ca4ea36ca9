/*
 * Dialog button listener that dismisses the dialog for any button pressed.
 */
package app.ui;

public final class DialogDismissOnClickListener implements android.content.DialogInterface.OnClickListener {

	@Override
	public final void onClick( android.content.DialogInterface dialog, int which ) {
		dialog.dismiss();
	}
}
