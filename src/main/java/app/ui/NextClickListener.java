package app.ui;

import android.view.View;

final class NextClickListener implements View.OnClickListener {
    private CustomFieldsBuilder builder;
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;

    NextClickListener(CustomFieldsBuilder customFieldsBuilder) {
        this.builder = customFieldsBuilder;
    }

    /**
     * Constructor
     */
    NextClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to the builder's performAction. The clicked view is ignored. On the reward screen
     * it only hides the soft keyboard; nothing else on the activity changes.
     */
    public final void onClick(View view) {
        if (activity != null) {
            activity.hideKeyboard();
            return;
        }
        this.builder.performAction();
    }
}
