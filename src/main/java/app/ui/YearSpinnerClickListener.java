/*
 * Opens the year picker. Any current popup is dismissed, then the years list given at construction
 * is shown with tvYear for both view arguments, under the Year title that ListItemClickListener
 * matches on.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class YearSpinnerClickListener implements View.OnClickListener {

    private EnrollmentActivity activity;
    private List years;

    YearSpinnerClickListener(EnrollmentActivity enrollmentActivity, List years) {
        this.activity = enrollmentActivity;
        this.years = years;
    }

    @Override
    public final void onClick(View paramView) {
        EnrollmentActivity.dismissPopup(this.activity);
        EnrollmentActivity.showSpinnerPopup(this.activity, this.activity.tvYear, this.activity.tvYear, "Year", this.years);
    }
}
