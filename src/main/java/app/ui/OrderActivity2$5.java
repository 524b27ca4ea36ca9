/*
 * Dialog callback that only dismisses the dialog when OK is pressed; other result codes leave it
 * unchanged.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OrderActivity2$5 implements DialogResultCallback {
    OrderActivity2$5() {
    }

    @Override
    public final void onResult(int resultCode, Dialog dialog) {
        if (resultCode == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
