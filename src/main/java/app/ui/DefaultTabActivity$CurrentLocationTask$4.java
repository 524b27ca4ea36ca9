/*
 * Callback that dismisses the dialog when the reported id is the OK button's. Any other id is
 * ignored and the dialog stays open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class DefaultTabActivity$CurrentLocationTask$4 implements DialogResultCallback {
    DefaultTabActivity$CurrentLocationTask$4() {
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
