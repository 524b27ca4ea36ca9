/*
 * Dialog callback that dismisses the dialog only when the OK button id is reported; any other id
 * leaves it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DialogDismissCallback implements DialogClickListener
{
    @Override
    public final void onClick(int id, Dialog dialog)
    {
        if (id == R.id.okButton)
        {
            dialog.dismiss();
        }
    }
}
