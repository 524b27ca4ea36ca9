package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with, on any click.
 */
final class DismissDialogListener implements View.OnClickListener {

    private Dialog dialog;

    DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
