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
        if (activity != null) {
            onClickReward(view);
            return;
        }
        ReferralActivity.hideKeyboard(this.dialogReceiver.activity);
        this.dialog.cancel();
        this.dialogReceiver.activity.showRecipientOptions();
    }

    ConfirmClickListener(MailDialogReceiver dialogReceiver, AlertDialog dialog) {
        this.dialogReceiver = dialogReceiver;
        this.dialog = dialog;
    }

    // ---- the reward confirmation sheet
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;
    /**
     * Reward view holder
     */
    private Object item;
    /**
     * Reward object
     */
    private RewardItem reward;
    /**
     * Index of reward
     */
    private int index;

    /**
     * Constructor
     */
    ConfirmClickListener(RewardActivity activity, Object item, RewardItem reward, int index) {
        this.activity = activity;
        this.item = item;
        this.reward = reward;
        this.index = index;
    }

    private void onClickReward(View v) {
        // The dialog closes and the reward row becomes clickable again before either path runs.
        // item must be a RewardListAdapter.ViewHolder.
        activity.rewardDialog.dismiss();
        ((RewardItemsAdapter.RewardViewHolder) item).redeemButton.setClickable(true);

        // If on-card reward, pressing yes triggers the redeem task immediately
        if (reward.type.equals("ON_CARD_REWARD")) {
            // ON_CARD_REWARD needs no shipping details, so the redeem task starts at once and is
            // kept in loadTask.
            activity.loadTask = activity.new RedeemRewardTask(reward, index).execute();
        } else {
            // Reset dropdown selections
            activity.stateUnselected = true;
            // Clearing the selections makes the shipping form start empty. SubmitClickListener
            // then flags State and Country until both are chosen.
            activity.countryUnselected = true;

            // Reset selected shipping values
            activity.selectedState = "";
            activity.selectedCountry = "";

            // If not on-card reward, show the shipping dialog
            activity.showShippingDialog(reward, index);
        }
    }
}
