/*
 * Dialog callback that dismisses the dialog only when the id is R.id.okButton; any other id leaves
 * the dialog open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OkDialogClickListener implements DialogResultCallback
{
    //~ Methods ========================================================================================================
    @Override
    public final void onDialogResult(int which, Dialog dialog)
    {
        if (which == R.id.okButton)
        {
            dialog.dismiss();
        }

    }

}
