// Stand-in for the bundled ActivityCompat under the name some screens call it by
// (PermissionRequester): asks the framework for the permissions, as
// ActivityCompat.requestPermissions does; the answer comes to the activity's
// onRequestPermissionsResult with the request code.
package app.ui;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
