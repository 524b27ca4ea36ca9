/*
 * On any touch of the bound view, dismisses the popup and hides tvZip. It returns false, so the
 * touch is not consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class TouchHideListener implements View.OnTouchListener {

    private EnrollmentActivity activity;

    TouchHideListener(EnrollmentActivity enrollmentActivity) {
        this.activity = enrollmentActivity;
    }

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        EnrollmentActivity.dismissPopup(this.activity);
        this.activity.tvZip.setVisibility(View.GONE);
        return false;
    }
}
