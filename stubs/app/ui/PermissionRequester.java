// Stand-in for the bundled ActivityCompat under a second name: request and requestPermissions ask
// the framework for the permissions, as setContentInsetStartWithNavigation.write does.
package app.ui;

import android.app.Activity;

public class PermissionRequester extends setContentInsetStartWithNavigation {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        write(activity, permissions, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        write(activity, permissions, requestCode);
    }
}
