// Stand-in for the bundled ActivityCompat as the app's shrinker named it: asks the activity for the
// permissions; the answer comes back to the activity's onRequestPermissionsResult.
package app.ui;

import android.app.Activity;

public class setContentInsetStartWithNavigation {
    public static void write(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
