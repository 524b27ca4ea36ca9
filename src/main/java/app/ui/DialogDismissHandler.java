/*
 * Dismisses the dialog when the OK button is clicked; any other id is ignored and leaves the
 * dialog open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DialogDismissHandler implements DialogClickListener
{
	@Override
	public final void onClick(int id, Dialog dialog)
	{
        if(id == R.id.okButton)
             {
        	dialog.dismiss();
        }

	}
}
