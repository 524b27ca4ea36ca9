package app.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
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
    public CloseClickListener(RewardActivity activity, Object item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // item must be a RewardListAdapter.ViewHolder. Its reward container is made clickable
        // again once the dialog is dismissed.
        activity.rewardDialog.dismiss();
        ((RewardListAdapter.ViewHolder) item).rewardContainer.setClickable(true);
    }
}
