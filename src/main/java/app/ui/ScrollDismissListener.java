/*
 * Dismisses the activity's popup window on each scroll change of its scroll view, whether the
 * offset grew or shrank. The popup is closed only when it exists and is showing.
 */
package app.ui;

import android.view.ViewTreeObserver;

final class ScrollDismissListener implements ViewTreeObserver.OnScrollChangedListener {

    private EnrollmentActivity activity;
    private float lastScrollY;

    ScrollDismissListener(EnrollmentActivity enrollmentActivity) {
        this.activity = enrollmentActivity;
        this.lastScrollY = 0;
    }

    @Override
    public final void onScrollChanged() {
        if( this.activity.scrollView.getScrollY() > this.lastScrollY) {
            if (this.activity.popupWindow != null && this.activity.popupWindow.isShowing()) {
                this.activity.popupWindow.dismiss();
            }
        } else {
            if (this.activity.popupWindow != null && this.activity.popupWindow.isShowing()) {
                this.activity.popupWindow.dismiss();
            }
        }
        // Refreshed after each event, starting from 0, so the next comparison uses the previous
        // offset.
        this.lastScrollY = this.activity.scrollView.getScrollY();
    }
}
