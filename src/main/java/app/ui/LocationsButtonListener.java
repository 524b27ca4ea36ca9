package app.ui;

import android.view.View;

/** The shortcut home screen's locations button: opens the store list. */
final class LocationsButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    LocationsButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        BottomBarNavigation.open(activity, "app.ui.LocationListActivity");
    }
}
