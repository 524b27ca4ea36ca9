/*
 * Dismisses the dialog only when the reported result is the okButton id; any other result leaves
 * it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AlertOkListener implements DialogResultCallback {

    @Override
    public final void onResult(int result, Dialog paramDialog) {
        if (result == R.id.okButton) {
            paramDialog.dismiss();
        }
    }
}
