/*
 * Dialog callback that dismisses the dialog when the pressed button id equals R.id.okButton and
 * ignores every other id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OkDismissListener implements DialogResultCallback {
    @Override
    public void onButtonClicked(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();

        }
    }
}
