/*
 * Click handler that hides the activity's deleteAlertLayout (8 is View.GONE). It then passes the
 * order captured at construction to RecentOrdersActivity.requestFavoriteUpdate.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import app.ui.Order2;

public final class RecentOrdersActivity$1 implements View.OnClickListener {

    private RecentOrdersActivity activity;
    private Order2 order;

    public RecentOrdersActivity$1(RecentOrdersActivity activity, Order2 order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        // The alert is hidden before the request starts, so it stays hidden even if the request
        // throws.
        activity.deleteAlertLayout.setVisibility(8);
        RecentOrdersActivity.requestFavoriteUpdate(activity, order);
    }
}
