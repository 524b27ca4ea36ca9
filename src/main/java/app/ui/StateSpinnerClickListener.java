/*
 * Opens the state picker. Any current popup is dismissed, then the states list given at
 * construction is shown with stateText for both view arguments, under the State title that
 * ListItemClickListener matches on.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class StateSpinnerClickListener implements View.OnClickListener {

    private EnrollmentActivity activity;
    private List states;

    StateSpinnerClickListener(EnrollmentActivity enrollmentActivity, List states) {
        this.activity = enrollmentActivity;
        this.states = states;
    }

    @Override
    public final void onClick(View paramView) {
        EnrollmentActivity.dismissPopup(this.activity);
        EnrollmentActivity.showSpinnerPopup(this.activity, this.activity.stateText, this.activity.stateText, "State", this.states);
    }
}
