/*
 * Sends the user home on click, choosing between an intent resolved by action and an explicit
 * HomeActivity2 intent. Passing an AccountActivity2 selects the more specific constructor, which
 * leaves orderAheadHome false so that a resource flag decides. Any other Activity sets
 * orderAheadHome true, which always takes the first path.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class HomeNavigationClickListener implements View.OnClickListener {
    private android.app.Activity activity;
    /** From the result screen (any screen but the account screen) home is always the order-ahead home. */
    private boolean orderAheadHome;

    HomeNavigationClickListener(AccountActivity2 activity) {
        this.activity = activity;
    }

    HomeNavigationClickListener(android.app.Activity activity) {
        this.activity = activity;
        this.orderAheadHome = true;
    }

    @Override public void onClick(final View v) {
        if (orderAheadHome || activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
            // This intent names only an action, the package name plus ".HomeActivity", so it
            // reaches whichever component declares that action. Both extras are booleans set to
            // true for the receiving screen.
            Intent intent = new Intent(activity.getPackageName()
                    + ".HomeActivity");
            intent.putExtra("IsNeedToClearAdapterObject", true);
            intent.putExtra("clearStoreInfoCountDown", true);
            activity.startActivity(intent);
        } else {
            // REORDER_TO_FRONT brings an existing HomeActivity2 forward instead of stacking a new
            // one.
            activity.startActivity(new Intent(activity,
                    HomeActivity2.class).addFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
