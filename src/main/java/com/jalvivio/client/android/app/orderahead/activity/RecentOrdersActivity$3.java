/*
 * Click handler that only hides the activity's deleteAlertLayout (8 is View.GONE), with no further
 * action.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

public final class RecentOrdersActivity$3 implements View.OnClickListener {

    private RecentOrdersActivity activity;

    public RecentOrdersActivity$3(RecentOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.deleteAlertLayout.setVisibility(8);
    }
}
