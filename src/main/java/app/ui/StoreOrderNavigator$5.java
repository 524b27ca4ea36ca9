/*
 * Dialog button listener that dismisses the dialog on the OK button and ignores every other button
 * id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class StoreOrderNavigator$5 implements DialogClickListener {
    @Override
    public final void onDialogClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
