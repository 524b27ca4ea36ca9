/*
 * Handles a dialog button that removes the reward at the captured position. It then dismisses the
 * specific AlertDialog captured at construction, not the host's dialog field.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class BottomBarRewardsActivity$14 implements View.OnClickListener {
    private BottomBarRewardsActivity host;
    private int position;
    private AlertDialog dialog;

    BottomBarRewardsActivity$14(BottomBarRewardsActivity bottomBarRewardsActivity, int i, AlertDialog alertDialog) {
        this.host = bottomBarRewardsActivity;
        this.position = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomBarRewardsActivity.removeReward(host, position);
        dialog.dismiss();
    }
}
