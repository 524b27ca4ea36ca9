/*
 * On each click of the view it is set on, calls hideKeyboard on the RewardActivity given to its
 * constructor and does nothing else.
 */
package app.ui;

import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {
    /**
     * Instance of RewardActivity
     */
    private RewardActivity activity;

    /**
     * Constructor
     */
    BackButtonClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
    }

}
