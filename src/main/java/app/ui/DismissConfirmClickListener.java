/*
 * On click, dismisses the activity's confirmDialog and then sets the field to null, so the
 * activity no longer holds the closed dialog.
 */
package app.ui;

import android.view.View;

final class DismissConfirmClickListener implements View.OnClickListener {
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;

    /**
     * Constructor
     */
    DismissConfirmClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // confirmDialog must be non-null when this runs.
        activity.confirmDialog.dismiss();
        activity.confirmDialog = null;
    }
}
