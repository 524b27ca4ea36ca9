/*
 * Dialog result callback that dismisses the dialog on the OK button and ignores any other id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AccountActivity$5 implements DialogResultCallback {
    AccountActivity$5() {
    }

    @Override
    public final void write(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
