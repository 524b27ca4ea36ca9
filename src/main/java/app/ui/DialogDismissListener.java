package app.ui;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener
{
    //~ Methods --------------------------------------------------------------------------------------------------------
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Closes the dialog whichever button was pressed. The which argument is not read.
        dialog.dismiss();

    }
}
