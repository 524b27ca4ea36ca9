/*
 * Handles a button that removes the reward at the captured position. It then dismisses the dialog
 * held in the host's dialog field, whichever one that holds at click time.
 */
package app.ui;

import android.view.View;

final class BottomBarRewardsActivity$2 implements View.OnClickListener {
    private BottomBarRewardsActivity host;
    private int position;

    BottomBarRewardsActivity$2(BottomBarRewardsActivity bottomBarRewardsActivity, int i) {
        this.host = bottomBarRewardsActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BottomBarRewardsActivity.removeReward(host, position);
        this.host.dialog.dismiss();
    }
}
