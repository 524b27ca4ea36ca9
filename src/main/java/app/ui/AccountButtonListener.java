package app.ui;

import android.view.View;

/**
 * The home screen's account button. The helpers' static int "read" picks the screen: 0 opens the
 * account (help) screen; 1, 2 and 3 open the store form, the amount entry and the location
 * settings and put the field back to 0.
 */
final class AccountButtonListener implements View.OnClickListener {
    private final HomeActivity2 activity;

    AccountButtonListener(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomBarNavigation.clearDashIndex(activity);
        try {
            java.lang.reflect.Field target = ((Class<?>) ReflectionLoader.load((char) 21901, 47, 5)).getField("read");
            switch (target.getInt(null)) {
                case 0:
                    BottomBarNavigation.open(activity, "app.ui.HelpActivity");
                    return;
                case 1:
                    BottomBarNavigation.open(activity, "app.ui.StoreFormActivity");
                    break;
                case 2:
                    BottomBarNavigation.open(activity, "app.ui.AmountEntryActivity");
                    break;
                case 3:
                    BottomBarNavigation.open(activity, "app.ui.LocationSettingsActivity");
                    break;
                default:
                    return;
            }
            target.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
