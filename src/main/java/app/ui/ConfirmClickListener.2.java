package app.ui;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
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
    private CachedImage reward;
    /**
     * Index of reward
     */
    private int index;

    /**
     * Constructor
     */
    public ConfirmClickListener(RewardActivity activity, Object item, CachedImage reward, int index) {
        this.activity = activity;
        this.item = item;
        this.reward = reward;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes and the reward row becomes clickable again before either path runs.
        // item must be a RewardListAdapter.ViewHolder.
        activity.rewardDialog.dismiss();
        ((RewardListAdapter.ViewHolder) item).rewardContainer.setClickable(true);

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
