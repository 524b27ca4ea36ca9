package app.ui;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface_in, int which_in) {
        // Any button dismisses the dialog; which button was pressed is ignored.
        dialogInterface_in.dismiss();
    }
}
