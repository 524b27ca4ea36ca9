/*
 * Dialog button handler that closes the dialog on the OK button and clears the shared
 * ConfirmDialog showing flag; any other button id does nothing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class FingerprintSettingsView$15 implements DialogClickListener {
    @Override
    public final void onButtonClick(int id, Dialog dialog) {
        if(id == R.id.okButton){
            dialog.dismiss();
            ConfirmDialog.isShowing = false;
        }
    }
}
