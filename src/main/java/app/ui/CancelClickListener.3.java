package app.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;
    /**
     * Reward view holder
     */
    private Object item;

    /**
     * Constructor
     */
    public CancelClickListener(RewardActivity activity, Object item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((RewardListAdapter.ViewHolder) item).rewardContainer.setClickable(true);
        // Same as closing the dialog, except the row is made clickable before the dialog is
        // dismissed.
        activity.rewardDialog.dismiss();
    }
}
