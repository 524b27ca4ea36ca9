/*
 * Opens HelpActivity on click. The 131072 flag is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing
 * HelpActivity in the task comes forward instead of a new one being created.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class BottomBarRewardsActivity$13 implements View.OnClickListener {
    private BottomBarRewardsActivity host;

    BottomBarRewardsActivity$13(BottomBarRewardsActivity bottomBarRewardsActivity) {
        this.host = bottomBarRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.host.startActivity(new Intent(this.host, HelpActivity.class).addFlags(131072));
    }
}
