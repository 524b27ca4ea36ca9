/*
 * Dismisses one of two dialogs on click, chosen by the constructor used: the ResultActivity's exit
 * dialog if one was given, otherwise the RewardActivity's confirmDialog, which is then cleared to
 * null.
 */
package app.ui;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;

    private ResultActivity resultActivity;

    /**
     * Constructor
     */
    DismissDialogClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    DismissDialogClickListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (resultActivity != null) {
            // The isShowing check leaves an exit dialog that is already closed alone.
            if (resultActivity.getExitDialog().isShowing()) {
                resultActivity.getExitDialog().dismiss();
            }
            return;
        }
        activity.confirmDialog.dismiss();
        activity.confirmDialog = null;
    }
}
