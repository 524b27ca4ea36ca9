package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Listener that hides the given TextView whenever the View it is set on is touched; the touch is not consumed.
 */
public final class HideOnTouchListener implements View.OnTouchListener {
    /** The listener of the other screens that use this name, when one of them made it. */
    private View.OnTouchListener piece;

    HideOnTouchListener(EnrollmentActivity activity) {
        this.piece = new ForEnrollmentActivity(activity);
    }


    private TextView textView;

    public HideOnTouchListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (piece != null) { return piece.onTouch(view, event); }
        textView.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the view still gets its normal click and
        // focus handling.
        return false;
    }


/**
 * Closes popups and the search container on any touch.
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
        activity.tvCardNumber.setVisibility(View.GONE);
        // Returning false lets the touched view still handle the event.
        return false;
    }
}
}
