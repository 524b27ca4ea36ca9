// Stand-in for the social sign-in SDK's navigation helper, under the name the card list's delete
// (HomeController$3) calls once the sign-in screen is started: it hands the SDK the screen the
// member left. The SDK has no screens of its own on this device, so it does nothing with it.
package app.ui;

import android.app.Activity;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void open(Activity activity) {
    }
}
