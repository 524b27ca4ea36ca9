/*
 * Closes a dialog in one of three modes chosen by the constructor used: reward mode re-enables the
 * redeem button and dismisses the reward dialog, referral mode cancels the add-recipient dialog
 * and reopens the email check, and the dialog-button callback just cancels its dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private RecipientsChoiceListener listener;
    private AlertDialog dialog;
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;
    /**
     * Reward view holder
     */
    private Object item;

    @Override
    public final void onClick(View view) {
        // A non-null activity selects reward mode; the referral constructor leaves it null. item
        // must then be a RewardViewHolder or the cast fails.
        if (this.activity != null) {
            ((RewardItemsAdapter.RewardViewHolder) item).redeemButton.setClickable(true);
            activity.rewardDialog.dismiss();
            return;
        }
        ReferralActivity.hideKeyboard(this.listener.activity);
        this.dialog.cancel();
        ReferralActivity.checkEmailsAndOpen(this.listener.activity);
    }

    CancelClickListener(RecipientsChoiceListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * With this constructor only the DialogInterface callback can run, since the View callback
     * needs activity or listener.
     */
    CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }

    /**
     * Constructor
     */
    public CancelClickListener(RewardActivity activity, Object item){
        this.activity = activity;
        this.item = item;
    }
}
