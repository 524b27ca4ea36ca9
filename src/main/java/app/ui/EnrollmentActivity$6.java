/*
 * Click listener that opens a list picker titled "Year" for the activity's year field and
 * container.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class EnrollmentActivity$6 implements View.OnClickListener {

    private EnrollmentActivity activity;
    /**
     * Kept by reference from construction, so every click offers this same list to the picker.
     */
    private List years;

    EnrollmentActivity$6(EnrollmentActivity activity, List years) {
        this.activity = activity;
        this.years = years;
    }

    @Override
    public final void onClick(View view) {
        EnrollmentActivity.pickFromList(activity, activity.yearField, activity.yearContainer, "Year", years);
    }
}
