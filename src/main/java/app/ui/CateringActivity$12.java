/*
 * Click handler that passes its CateringActivity to the static openDeliveryTime and adds no logic
 * of its own.
 */
package app.ui;

import android.view.View;

final class CateringActivity$12 implements View.OnClickListener {
    private CateringActivity activity;

    CateringActivity$12(CateringActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        CateringActivity.openDeliveryTime(this.activity);
    }
}
