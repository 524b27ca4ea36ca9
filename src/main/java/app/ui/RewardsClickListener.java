package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Opens the bottom-bar rewards screen.
 */
final class RewardsClickListener implements android.view.View.OnClickListener
{
    private MultiSsoActivity2 activity;

    RewardsClickListener( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // REORDER_TO_FRONT reuses an existing rewards screen.
        activity.startActivity( new Intent( (Context) activity, BottomBarRewardsActivity.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

}
