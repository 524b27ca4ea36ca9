package app.ui;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {

    private ResultActivity resultActivity;

     DismissDialogClickListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Guarded so a tap while the exit dialog is closed does nothing.
        if (resultActivity.getExitDialog().isShowing()) {
            resultActivity.getExitDialog().dismiss();
        }
    }
}
