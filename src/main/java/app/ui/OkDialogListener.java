package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Only the OK button dismisses; other result ids leave the dialog open.
 */
public final class OkDialogListener implements DialogResultCallback {
    @Override
    public final void onDialogResult(int resultCode, Dialog dialog) {
        if (resultCode == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
