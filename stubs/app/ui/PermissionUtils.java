// Stand-in for the bundled ContextCompat under another of the app's names: whether this process
// holds a permission (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionUtils extends ContextCompat {
    public static int check(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
