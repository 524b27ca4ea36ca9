package app.ui;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;

    /**
     * Constructor
     */
    DismissDialogClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismiss goes through the field, so it must run before the field is cleared.
        activity.confirmDialog.dismiss();
        activity.confirmDialog = null;
    }
}
