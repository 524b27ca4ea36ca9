package app.ui;

import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Closes a dialog: the one it was built with, on any click, or the one whose OK button is clicked.
 */
public final class DismissDialogListener implements DialogResultCallback, View.OnClickListener {

    private Dialog dialog;

    public DismissDialogListener() {
    }

    DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    @Override
    public final void onButtonClicked(int i, Dialog dialog) {
        // Any other button leaves the dialog open.
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
