package app.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;

    /**
     * Constructor
     */
    DismissClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only hides the soft keyboard; no dialog or field is changed here.
        activity.hideKeyboard();
    }
}
