/*
 * Click handler that passes its CateringActivity to the static openPickupTime and does nothing
 * else.
 */
package app.ui;

import android.view.View;

final class CateringActivity$11 implements View.OnClickListener {
    private CateringActivity activity;

    CateringActivity$11(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CateringActivity.openPickupTime(this.activity);
    }
}
