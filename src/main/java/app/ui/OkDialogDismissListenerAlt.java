/*
 * Dialog callback that, like OkDialogDismissListener, dismisses the dialog only when the reported
 * id is okButton.
 */
package app.ui;

import android.app.Dialog;

final class OkDialogDismissListenerAlt implements DialogResultCallback {
    OkDialogDismissListenerAlt() {
    }

    @Override
    public final void onResult(int i, Dialog dialog) {
        if (i == com.jalvivio.client.android.app.fiftyfourthstreet.R.id.okButton) {
            dialog.dismiss();
        }
    }
}
