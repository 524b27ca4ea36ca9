/*
 * Click handler that calls resetState on the owning ResultActivity, then dismisses its retry
 * dialog only if that dialog is currently showing.
 */
package app.ui;

import android.view.View;

final class ClearDialogClickListener implements View.OnClickListener {

    private ResultActivity resultActivity;

    ClearDialogClickListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        resultActivity.resetState();
        if (resultActivity.getRetryDialog().isShowing()) {
            resultActivity.getRetryDialog().dismiss();
        }
    }
}
