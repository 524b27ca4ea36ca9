/*
 * Click listener for an EnrollmentActivity that reads the agreement checkbox state when its view
 * is clicked.
 */
package app.ui;

import android.view.View;

final class PopupToggleListener implements View.OnClickListener {

    private EnrollmentActivity activity;

    PopupToggleListener(EnrollmentActivity enrollmentActivity) {
        this.activity = enrollmentActivity;
    }

    @Override
    public final void onClick(View paramView) {
        this.activity.chkAgreeProgram.isChecked();
    }
}
