package app.ui;

import android.view.View;

/** The home screen's bottom-bar rewards button: opens the bottom-bar rewards screen. */
final class RewardYourselfButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    RewardYourselfButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        BottomBarNavigation.open(activity, "app.ui.BottomBarRewardsActivity");
    }
}
