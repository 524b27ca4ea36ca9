/*
 * Click listener that clears the selections of the activity given at construction on each click.
 */
package app.ui;

import android.view.View;

final class EnrollmentActivity$9 implements View.OnClickListener {

    private EnrollmentActivity clickActivity;

    EnrollmentActivity$9(EnrollmentActivity activity) {
        this.clickActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnrollmentActivity.clearSelections(clickActivity);
    }
}
