package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Closes the dialog only for okButton. Other button ids leave it open.
 */
final class OkDialogListener implements DialogClickListener {
    OkDialogListener() {
    }

    @Override // app.ui.DialogClickListener
    public final void onDialogButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
