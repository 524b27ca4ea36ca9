/*
 * Dialog callback that dismisses the dialog only when the OK button is pressed; any other button
 * id leaves it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OrderNavigator$10 implements DialogResultCallback {
    OrderNavigator$10() {
    }

    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
