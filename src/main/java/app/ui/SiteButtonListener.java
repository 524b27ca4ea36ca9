package app.ui;

import android.view.View;

/** The shortcut home screen's site button: opens the location tabs. */
final class SiteButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    SiteButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        BottomBarNavigation.open(activity, "app.ui.DefaultTabActivity");
    }
}
