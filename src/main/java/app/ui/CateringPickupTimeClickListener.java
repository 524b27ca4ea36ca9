package app.ui;

import android.view.View;

/** Tapping the pickup time opens the pickup time sheet. */
final class CateringPickupTimeClickListener implements View.OnClickListener {
    private CateringDetailsActivity activity;

    CateringPickupTimeClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.pickupTimePicker.show();
    }
}
