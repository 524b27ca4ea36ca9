package app.ui;

import android.view.View;

/** Tapping the delivery time opens the delivery time sheet. */
final class CateringDeliveryTimeClickListener implements View.OnClickListener {
    private CateringDetailsActivity activity;

    CateringDeliveryTimeClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.deliveryTimePicker.show();
    }
}
