package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens the rewards screen, reusing an existing instance through the reorder flag.
 */
final class RewardsClickListener implements View.OnClickListener {
    private QrCodeActivity activity;

    RewardsClickListener(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, BottomBarRewardsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
