/*
 * Click handler that only closes the owning ResultActivity's retry dialog when it is showing,
 * without resetting any activity state.
 */
package app.ui;

import android.view.View;

final class DismissDialogOnClickListener implements View.OnClickListener {

    private ResultActivity resultActivity;

     DismissDialogOnClickListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (resultActivity.getRetryDialog().isShowing()) {
            resultActivity.getRetryDialog().dismiss();
        }
    }
}
