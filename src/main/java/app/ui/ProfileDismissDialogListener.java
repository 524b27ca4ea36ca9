/*
 * Dismisses the dialog only for the OK button; any other id leaves it open. Unlike the other
 * dialog listeners, it leaves ConfirmDialog.isShowing alone.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class ProfileDismissDialogListener implements DialogClickListener {
    ProfileDismissDialogListener() {
    }

    @Override // app.ui.DialogClickListener
    public final void onDialogButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
