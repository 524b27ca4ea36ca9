package app.ui;

import android.view.View;

/** The pickup form's continue button: checks and saves the pickup details. */
final class CateringPickupContinueListener implements View.OnClickListener {
    private CateringDetailsActivity activity;

    CateringPickupContinueListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CateringDetailsActivity.submitPickupDetails(this.activity);
    }
}
