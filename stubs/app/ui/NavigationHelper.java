// Stand-in for the social sign-in SDK's navigation helper, under the name the card list's delete
// (HomeController$3) calls once the sign-in screen is started: it hands the SDK the screen the
// member left. The SDK has no screens of its own on this device, so it only keeps that screen.
package app.ui;

import android.app.Activity;

public final class NavigationHelper {
    static Activity last;

    private NavigationHelper() {
    }

    public static void open(Activity activity) {
        last = activity;
    }
}
