package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Hides the given view on any touch. It returns false, so the touched view still receives the
 * event.
 */
final class HideViewOnTouchListener implements View.OnTouchListener {
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnTouchListener piece;

    HideViewOnTouchListener(EnrollmentActivity activity) {
        this.piece = new ForEnrollmentActivity(activity);
    }


    private TextView view;

    HideViewOnTouchListener(TextView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (piece != null) { return piece.onTouch(v, event); }
        view.setVisibility(View.GONE);
        return false;
    }

/**
 * Closes popups and hides closeView on any touch.
 */
static final class ForEnrollmentActivity implements View.OnTouchListener {

    private EnrollmentActivity activity;

    ForEnrollmentActivity(EnrollmentActivity activity) {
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
        activity.tvExpirationMonth.setVisibility(View.GONE);
        // Returning false lets the touched view still handle the event.
        return false;
    }
}
}
