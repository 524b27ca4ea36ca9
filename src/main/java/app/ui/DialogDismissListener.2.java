package app.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was given, so the non-cancelable dialog has a way to close without sending.
 */
final class DialogDismissListener implements View.OnClickListener {
    private Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
