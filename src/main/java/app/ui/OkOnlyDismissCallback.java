/*
 * Dismisses the given dialog when the OK button is pressed and leaves it open for any other button
 * id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OkOnlyDismissCallback implements DialogResultCallback {
    @Override
    public final void onButtonPressed(final int pressedId, final Dialog dialog) {
        if (pressedId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
