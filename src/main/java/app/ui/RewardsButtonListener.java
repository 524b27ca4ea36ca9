package app.ui;

import android.view.View;

/** The shortcut home screen's rewards button: opens the rewards screen. */
final class RewardsButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    RewardsButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        BottomBarNavigation.open(activity, "app.ui.RewardsActivity");
    }
}
