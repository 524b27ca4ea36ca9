/*
 * Click listener that opens a list picker titled "Expiration Month" over the activity's month
 * options, passing the start and end date fields from the static accessors as the picker's two
 * view arguments.
 */
package app.ui;

import android.view.View;

final class EnrollmentActivity$8 implements View.OnClickListener {

    private EnrollmentActivity activity;

    EnrollmentActivity$8(EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnrollmentActivity.pickFromList(activity, EnrollmentActivity.getStartDateField(activity), 
                EnrollmentActivity.getEndDateField(activity),
                "Expiration Month", activity.monthOptions);
    }
}
