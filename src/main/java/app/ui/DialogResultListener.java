/*
 * Closes the subscription success dialog when its OK button is pressed and clears
 * showSuccessAlert, so later resumes of SubscriptionDetailsActivity do not show it again; any
 * other button id is ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * To handle button clicks of dialog
 */
final class DialogResultListener implements DialogResultCallback {
    private SubscriptionDetailsActivity activity;

    DialogResultListener(SubscriptionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogResult(int pressedButtonId, Dialog dialog) {
        if (pressedButtonId == R.id.okButton) {
            dialog.dismiss();
            activity.showSuccessAlert = false;
        }
    }
}
