/*
 * Dismisses the info dialog only for the okButton id; any other id leaves it showing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class BaseActivity$InfoDialog$4 implements DialogResultCallback {
    @Override
    public final void onResult(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
