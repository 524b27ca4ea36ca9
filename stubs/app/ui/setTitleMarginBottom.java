// Stand-in for the bundled ContextCompat as the app's shrinker named it: a context's drawables,
// colours and permission checks, read from the framework.
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class setTitleMarginBottom {
    /** The drawable of the given id, in the context's theme. */
    public static Drawable MediaBrowserCompat$CustomActionResultReceiver(Context context, int id) {
        return context.getDrawable(id);
    }

    /** The colour of the given id, in the context's theme. */
    public static int write(Context context, int id) {
        return context.getColor(id);
    }

    /** Whether this process holds the permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int IconCompatParcelizer(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
