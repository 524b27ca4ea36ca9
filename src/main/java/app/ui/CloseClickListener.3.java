package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Recipients are refreshed before the dialog closes, and the activity UI is refreshed after it is
 * cancelled.
 */
final class CloseClickListener implements View.OnClickListener {
    private MailDialogReceiver dialogReceiver;
    private AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        ReferralActivity.refreshRecipients(this.dialogReceiver.activity);
        this.dialog.cancel();
        this.dialogReceiver.activity.refreshUi();
    }

    CloseClickListener(MailDialogReceiver dialogReceiver, AlertDialog dialog) {
        this.dialogReceiver = dialogReceiver;
        this.dialog = dialog;
    }
}
