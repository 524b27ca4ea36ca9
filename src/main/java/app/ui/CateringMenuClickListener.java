package app.ui;

import android.view.View;

/** The header's button leaves the form as the back key does. */
final class CateringMenuClickListener implements View.OnClickListener {
    private CateringDetailsActivity activity;

    CateringMenuClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
