package app.ui;

import android.app.Dialog;

/**
 * The OK button of the alert that tells the member the referral was sent: it closes the alert.
 */
final class ReferralSuccessListener implements AlertButtonListener {
    @Override
    public void onAlertButton(int buttonId, Dialog dialog) {
        dialog.dismiss();
    }
}
