/*
 * Opens BottomBarRewardsActivity again on click. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
 * instance forward, so no duplicate is stacked.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class BottomBarRewardsActivity$7 implements View.OnClickListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$7(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.host.startActivity(new Intent(this.host, BottomBarRewardsActivity.class).addFlags(131072));
    }
}
