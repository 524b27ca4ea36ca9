package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Recipients are refreshed before the dialog closes, and the activity UI is refreshed last.
 */
final class ConfirmClickListener implements View.OnClickListener {
    private MailDialogReceiver dialogReceiver;
    private AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        ReferralActivity.refreshRecipients(this.dialogReceiver.activity);
        this.dialog.cancel();
        this.dialogReceiver.activity.refreshUi();
    }

    ConfirmClickListener(MailDialogReceiver dialogReceiver, AlertDialog dialog) {
        this.dialogReceiver = dialogReceiver;
        this.dialog = dialog;
    }
}
