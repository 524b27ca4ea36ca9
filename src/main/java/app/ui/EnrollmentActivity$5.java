/*
 * Touch listener that closes the activity's popup and hides its dropdown view on every touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class EnrollmentActivity$5 implements View.OnTouchListener {

    private EnrollmentActivity activity;

    EnrollmentActivity$5(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        EnrollmentActivity.dismissPopup(activity);
        activity.dropdownView.setVisibility(View.GONE);
        // Returning false lets the touched view still receive the event.
        return false;
    }
}
