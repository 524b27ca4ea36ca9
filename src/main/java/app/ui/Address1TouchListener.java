package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class Address1TouchListener implements View.OnTouchListener {
    /**
     * Reference to {@link RewardActivity}
     */
    private RewardActivity activity;

    /**
     * Constructor
     * @param activity Reference to {@link RewardActivity}
     */
    Address1TouchListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hides the address error on touch. Returning false leaves the event unconsumed, so the
        // view's normal touch handling still runs.
        RewardActivity.address1Layout(activity).setVisibility(View.GONE);
        return false;
    }
}
