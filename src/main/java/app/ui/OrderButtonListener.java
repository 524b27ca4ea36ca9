package app.ui;

import android.view.View;

/** The shortcut home screen's order button: opens the online-ordering screen. */
final class OrderButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    OrderButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        BottomBarNavigation.open(activity, "app.ui.OloActivity");
    }
}
