/*
 * Dialog callback for the empty-zip alert. It dismisses the dialog only when the OK button's id is
 * reported; any other id leaves the dialog open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DefaultTabActivity$7$1 implements DialogResultCallback {
    DefaultTabActivity$7$1() {
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
