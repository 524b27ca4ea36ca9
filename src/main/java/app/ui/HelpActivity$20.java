/*
 * Click handler that opens BottomBarRewardsActivity with FLAG_ACTIVITY_REORDER_TO_FRONT (131072),
 * so an existing rewards screen is brought forward rather than created again.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final
class HelpActivity$20 implements View.OnClickListener {
    private HelpActivity helpActivity;

    HelpActivity$20(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Context helpActivity = this.helpActivity;
        helpActivity.startActivity(new Intent(helpActivity, BottomBarRewardsActivity.class).addFlags(131072));
    }
}
