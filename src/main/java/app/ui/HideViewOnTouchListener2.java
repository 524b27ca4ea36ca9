package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes popups and hides the activity's overlay view on any touch.
 */
final class HideViewOnTouchListener2 implements View.OnTouchListener {

    private EnrollmentActivity activity;

    HideViewOnTouchListener2(EnrollmentActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v     The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information
     *              about the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        EnrollmentActivity.dismissPopup(activity);
        activity.tvState.setVisibility(View.GONE);
        // Returning false lets the touched view still handle the event.
        return false;
    }
}
