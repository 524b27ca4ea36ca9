/*
 * Dismisses the dialog only when the okButton id is reported; other ids leave it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class BaseActivity$3 implements DialogResultCallback {
    @Override
    public final void onResult(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
