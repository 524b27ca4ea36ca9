/*
 * On every touch of the view it is set on, hides the view returned by
 * RewardActivity.fullNameLayout; returning false leaves the event unconsumed, so the touched view
 * still handles it.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class FullNameTouchListener implements View.OnTouchListener {
    /**
     * Reference to {@link RewardActivity}
     */
    private RewardActivity activity;

    /**
     * 
     * Constructor
     * @param activity Reference to {@link RewardActivity}
     */
    FullNameTouchListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        RewardActivity.fullNameLayout(activity).setVisibility(View.GONE);
        return false;
    }
}
