/*
 * Handles a two-button confirm dialog. Yes only closes the dialog. No opens the system security
 * settings screen and then closes it. Both clear ConfirmDialog.isShowing, and any other id does
 * nothing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class SecuritySettingsDialogListener implements DialogClickListener {
    private ZiplineLandingActivity activity;

    SecuritySettingsDialogListener(ZiplineLandingActivity ziplineLandingActivity) {
        this.activity = ziplineLandingActivity;
    }

    @Override // app.ui.DialogClickListener
    public final void onDialogButtonClick(int i, Dialog dialog) {
        if (i == R.id.confirm_yes_btn) {
            dialog.dismiss();
            ConfirmDialog.isShowing = false;
        } else if (i == R.id.confirm_no_btn) {
            // The settings screen is started before the dismiss, so the dialog closes after the
            // intent is sent.
            this.activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
            dialog.dismiss();
            ConfirmDialog.isShowing = false;
        }
    }
}
