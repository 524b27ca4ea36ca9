package app.ui;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;

    /**
     * Constructor
     */
    ExitClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard, then closes the activity.
        activity.hideKeyboard();
        activity.finish();
    }

}
