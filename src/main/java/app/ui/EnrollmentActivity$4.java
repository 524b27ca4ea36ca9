/*
 * Touch listener that closes the activity's popup and hides its suggestions view on every touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class EnrollmentActivity$4 implements View.OnTouchListener {

    private EnrollmentActivity activity;

    EnrollmentActivity$4(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        EnrollmentActivity.dismissPopup(activity);
        activity.suggestionsView.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
