/*
 * Handles the confirm button of a reward dialog. It dismisses the captured dialog, then redeems
 * the reward in one of two ways chosen by its type. The item and its list position are captured
 * when the listener is built.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class BottomBarRewardsActivity$12 implements View.OnClickListener {

    private BottomBarRewardsActivity host;
    private int position;
    private RewardItem rewardItem;
    private AlertDialog dialog;

    BottomBarRewardsActivity$12(BottomBarRewardsActivity bottomBarRewardsActivity, AlertDialog alertDialog, RewardItem rewardItem, int i) {
        this.host = bottomBarRewardsActivity;
        this.dialog = alertDialog;
        this.rewardItem = rewardItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // An "ON_CARD_REWARD" item runs RewardTask asynchronously and keeps the AsyncTask in
        // host.loadTask. Every other type is passed synchronously to handleReward.
        if (rewardItem.type.equals("ON_CARD_REWARD")) {
            this.host.loadTask = this.host.new RewardTask(rewardItem, position).execute(new Void[0]);
        } else {
            BottomBarRewardsActivity.handleReward(host, rewardItem, position);
        }
    }
}
