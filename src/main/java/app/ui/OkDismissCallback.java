package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OkDismissCallback implements DialogResultCallback {
    OkDismissCallback() {
    }

    @Override
    public final void onButtonClick(int buttonID, Dialog dialog_in) {
        // Only the OK button dismisses; any other button ID leaves the dialog open.
        if (buttonID == R.id.okButton) {
            dialog_in.dismiss();
        }
    }
}
