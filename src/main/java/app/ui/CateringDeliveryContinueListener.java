package app.ui;

import android.view.View;

/** The delivery form's continue button: checks and saves the delivery details. */
final class CateringDeliveryContinueListener implements View.OnClickListener {
    private CateringDetailsActivity activity;

    CateringDeliveryContinueListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CateringDetailsActivity.submitDeliveryDetails(this.activity);
    }
}
