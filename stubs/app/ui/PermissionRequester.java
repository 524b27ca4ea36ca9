// Stand-in for the bundled ActivityCompat under the name some screens call it by
// (PermissionRequester): asks the framework for the permissions, as
// setContentInsetStartWithNavigation (its shrunk name) does; the answer comes to the activity's
// onRequestPermissionsResult with the request code.
package app.ui;

import android.app.Activity;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        setContentInsetStartWithNavigation.write(activity, permissions, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        setContentInsetStartWithNavigation.write(activity, permissions, requestCode);
    }
}
