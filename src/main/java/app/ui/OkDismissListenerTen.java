package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Dialog callback that dismisses the dialog when the OK button is pressed and ignores every other
 * button id.
 */
final class OkDismissListenerTen implements DialogResultCallback {
    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId != R.id.okButton) {
            return;
        }
        dialog.dismiss();
    }
}
