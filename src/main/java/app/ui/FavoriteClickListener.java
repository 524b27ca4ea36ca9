/*
 * Handles a tap on a row's delete icon by opening the delete alert of the hosting
 * RecentOrdersActivity for the order at the row's position. It reads that order from the adapter's
 * live list, shows the alert, and wires the cancel and apply buttons, passing the order only to
 * the apply handler.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity$1;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity$3;

/**
 * Handles taps on the delete icon by showing the activity's delete alert and binding its buttons to
 * this row's order.
 */
final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Adapter whose activity and order list are read on each tap, so changes to the list after
     * binding are seen here.
     */
    private RecentOrdersAdapter adapter;
    /**
     * Row position captured at bind time; it is checked against the list only when tapped.
     */
    private int position;

    FavoriteClickListener(RecentOrdersAdapter recentOrdersAdapter, int position) {
        this.adapter = recentOrdersAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            // If the adapter's activity is any other Activity type, the tap does nothing, since
            // the alert views are fields of RecentOrdersActivity.
            if (this.adapter.activity instanceof RecentOrdersActivity) {
                RecentOrdersActivity recentOrdersActivity = (RecentOrdersActivity) this.adapter.activity;
                Order2 order = RecentOrdersAdapter.getOrders(this.adapter).get(this.position);
                recentOrdersActivity.deleteAlertLayout.setVisibility(View.VISIBLE);
                recentOrdersActivity.deleteAlertCancelText.setOnClickListener(new RecentOrdersActivity$3(recentOrdersActivity));
                recentOrdersActivity.deleteAlertApplyText.setOnClickListener(new RecentOrdersActivity$1(recentOrdersActivity, order));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
