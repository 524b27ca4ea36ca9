/*
 * Opens the expiration month picker. Any current popup is dismissed first, then monthItems are
 * shown with tvExpirationMonth for both view arguments, under the title ListItemClickListener
 * matches on.
 */
package app.ui;

import android.view.View;

final class ExpirationMonthClickListener implements View.OnClickListener {

    private EnrollmentActivity activity;

    ExpirationMonthClickListener(EnrollmentActivity enrollmentActivity) {
        this.activity = enrollmentActivity;
    }

    @Override
    public final void onClick(View paramView) {
        EnrollmentActivity.dismissPopup(this.activity);
        EnrollmentActivity.showSpinnerPopup(this.activity, this.activity.tvExpirationMonth, this.activity.tvExpirationMonth, "Expiration Month", this.activity.monthItems);
    }
}
