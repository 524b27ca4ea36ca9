package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

public final class DismissDialogListener implements DialogResultCallback {
    @Override
    public final void onButtonClicked(int i, Dialog dialog) {
        // Any other button leaves the dialog open.
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
