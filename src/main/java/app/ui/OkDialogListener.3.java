package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OkDialogListener implements DialogResultCallback {
    public OkDialogListener() {
    }

    @Override
    public final void onResult(int i, Dialog dialog) {
        // Only the OK button closes the dialog; other ids are ignored.
        if (i == R.id.okButton) {
            dialog.dismiss();
        }

    }
}
