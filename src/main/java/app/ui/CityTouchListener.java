package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class CityTouchListener implements View.OnTouchListener {
    /**
     * Reference to {@link RewardActivity}
     */
    private RewardActivity activity;

    /**
     * Constructor
     * @param activity Reference to {@link RewardActivity}
     */
    CityTouchListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hides the city error on touch. Returning false leaves the event unconsumed, so the
        // view's normal touch handling still runs.
        RewardActivity.cityLayout(activity).setVisibility(View.GONE);
        return false;
    }
}
