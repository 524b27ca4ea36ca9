/*
 * Opens BottomBarRewardsActivity on a click, bringing it to the front if it is already running.
 * The constructor that takes a QrCodeActivity routes the click through the nested
 * ForQrCodeActivity, which opens the same screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class RewardsClickListener implements android.view.View.OnClickListener
{
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnClickListener piece;

    RewardsClickListener(QrCodeActivity activity) {
        this.piece = new ForQrCodeActivity(activity);
    }

    private MultiSsoActivity2 activity;

    RewardsClickListener( MultiSsoActivity2 activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A non-null piece means this object was built for a QrCodeActivity and activity is null.
        if (piece != null) { piece.onClick(view); return; }
        // The Context cast only selects the Intent(Context, Class) constructor.
        activity.startActivity( new Intent( (Context) activity, BottomBarRewardsActivity.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }


static final class ForQrCodeActivity implements View.OnClickListener {
    private QrCodeActivity activity;

    ForQrCodeActivity(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, BottomBarRewardsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
}
