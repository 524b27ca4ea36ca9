package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class PostalCodeTouchListener implements View.OnTouchListener {
    /**
     * Reference to {@link RewardActivity}
     */
    private RewardActivity activity;

    /**
     * Constructor
     * @param activity Reference to {@link RewardActivity}
     */
    PostalCodeTouchListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hides the postal code error on touch. Returning false leaves the event unconsumed, so
        // the view's normal touch handling still runs.
        RewardActivity.postalCodeLayout(activity).setVisibility(View.GONE);
        return false;
    }
}
