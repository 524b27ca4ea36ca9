// Stand-in for AndroidX's ActivityCompat: the context helpers of ContextCompat and
// requestPermissions(activity, permissions, requestCode), which asks the framework for the
// permissions.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
