package app.ui;

import android.content.Context;
import android.view.View;

/**
 * The home screen's location button. The stored "locations_tab" picks the screen: "2" the store
 * list, "3" the guest screen, anything else the location tabs.
 */
final class LocationButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    LocationButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        Object tab = BottomBarNavigation.invoke("MediaBrowserCompat$ItemReceiver",
                new Class<?>[]{Context.class, String.class}, activity, "locations_tab");
        if ("2".equals(tab)) {
            BottomBarNavigation.open(activity, "app.ui.LocationListActivity");
        } else if ("3".equals(tab)) {
            BottomBarNavigation.open(activity, "app.ui.GuestActivity");
        } else {
            BottomBarNavigation.open(activity, "app.ui.DefaultTabActivity");
        }
    }
}
