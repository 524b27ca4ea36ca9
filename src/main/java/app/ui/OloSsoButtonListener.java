package app.ui;

import android.app.Activity;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The home screen's online-ordering button: the helpers' "read" check, given the logged-in and
 * logged-out ordering addresses, decides whether the ordering screen opens.
 */
final class OloSsoButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    OloSsoButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        boolean oloEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
        Boolean allowed = (Boolean) BottomBarNavigation.invoke("read",
                new Class<?>[]{Activity.class, boolean.class, boolean.class, String.class, String.class},
                activity, true, oloEnabled, activity.getString(R.string.olo_loggedin_url),
                activity.getString(R.string.olo_non_loggedin_url));
        if (allowed) {
            BottomBarNavigation.open(activity, "app.ui.OloActivity");
        }
    }
}
