/*
 * Dismisses the dialog passed in only when the OK button's id is reported; any other button id is
 * ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Handles click events on the OK button.
 */
final class OkButtonListener implements DialogResultCallback {
    @Override
    public final void onButtonClicked(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
