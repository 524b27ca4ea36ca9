/*
 * Shared close handler for four screens. Each constructor sets only its own owner fields and
 * leaves the rest null. onClick picks one branch by checking, in this order, the builder, the mail
 * dialog receiver and the reward activity. The CVV fragment branch is the fallback.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    private CvvEntryFragment fragment;
    private CustomFieldsBuilder builder;
    private MailDialogReceiver dialogReceiver;
    private AlertDialog dialog;
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;
    /**
     * Reward view holder
     */
    private Object item;

    CloseClickListener(CvvEntryFragment fragment) {
        this.fragment = fragment;
    }

    CloseClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    CloseClickListener(MailDialogReceiver dialogReceiver, AlertDialog dialog) {
        this.dialogReceiver = dialogReceiver;
        this.dialog = dialog;
    }

    /**
     * Constructor
     */
    public CloseClickListener(RewardActivity activity, Object item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (builder != null) {
            this.builder.performAction();
        } else if (dialogReceiver != null) {
            // The keyboard is hidden before the dialog is cancelled, and only then are the
            // recipient options shown in its place.
            ReferralActivity.hideKeyboard(this.dialogReceiver.activity);
            this.dialog.cancel();
            this.dialogReceiver.activity.showRecipientOptions();
        } else if (activity != null) {
            // item must be a RewardItemsAdapter.RewardViewHolder or the cast fails. Its redeem
            // button becomes clickable again once the reward dialog is dismissed.
            activity.rewardDialog.dismiss();
            ((RewardItemsAdapter.RewardViewHolder) item).redeemButton.setClickable(true);
        } else {
            // Reached only through the fragment constructor. It reads the dialog field, which
            // CvvEntryFragment fills during its first layout pass.
            if(fragment.dialog.isShowing())
                fragment.dialog.dismiss();
        }
    }
}
