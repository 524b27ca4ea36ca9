package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private RecipientsChoiceListener listener;
    private AlertDialog dialog;

    /**
     * Recipients are refreshed before this dialog is cancelled, and the recipients dialog is shown
     * again afterwards.
     */
    @Override
    public final void onClick(View view) {
        ReferralActivity.refreshRecipients(this.listener.activity);
        this.dialog.cancel();
        ReferralActivity.showRecipientsDialog(this.listener.activity);
    }

    CancelClickListener(RecipientsChoiceListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
