/*
 * Opens HomeActivity2 on click. FLAG_ACTIVITY_REORDER_TO_FRONT (131072) brings an existing
 * instance forward rather than creating a duplicate.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class BottomBarRewardsActivity$3 implements View.OnClickListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$3(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.host.startActivity(new Intent(this.host, HomeActivity2.class).addFlags(131072));
    }
}
