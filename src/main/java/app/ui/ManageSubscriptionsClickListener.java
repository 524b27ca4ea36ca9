/*
 * Opens ManageSubscriptionActivity from the subscription details screen, with REORDER_TO_FRONT so
 * an existing instance is brought forward instead of stacking a new one. In enrollment mode it
 * forwards the from_enroll flag and the activity's itemHolder. Otherwise it forwards the item
 * batch through the static getItemBatch accessor. Both paths reset selectedMenuIndex to -1 before
 * starting.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class ManageSubscriptionsClickListener implements View.OnClickListener {
    private SubscriptionDetailsActivity activity;

    ManageSubscriptionsClickListener(SubscriptionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.fromEnroll) {
            Intent intent = new Intent(activity, ManageSubscriptionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("from_enroll", true);
            intent.putExtra(EnrollmentActivity.EXTRA_SUBSCRIBED_DATA, activity.itemHolder);
            BaseActivity.selectedMenuIndex = -1;
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ManageSubscriptionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // itemBatch is private to the activity, so it is read through the static accessor; it
            // is only set once onResume has run outside enrollment mode.
            intent.putExtra(SubscriptionActivity.EXTRA_ITEM_BATCH, SubscriptionDetailsActivity.getItemBatch(activity));
            BaseActivity.selectedMenuIndex = -1;
            activity.startActivity(intent);
        }
    }
}
