// Stand-in for the bundled ActivityCompat as the app's shrinker named it: the context helpers of
// ContextCompat and write(activity, permissions, requestCode), which asks
// the framework for the permissions.
package app.ui;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class setContentInsetStartWithNavigation extends ContextCompat {
    public static void write(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
