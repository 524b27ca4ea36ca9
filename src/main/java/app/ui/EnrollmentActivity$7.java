/*
 * Click listener that clears the activity's selections through its static helper whenever the
 * bound view is clicked.
 */
package app.ui;

import android.view.View;

final class EnrollmentActivity$7 implements View.OnClickListener {

    private EnrollmentActivity activity;

    EnrollmentActivity$7(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnrollmentActivity.clearSelections(activity);
    }
}
