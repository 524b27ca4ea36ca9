// Stand-in for the bundled ContextCompat as the app's shrinker named it: the ContextCompat
// stand-in under the member names the callers use.
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class setTitleMarginBottom extends ContextCompat {
    /** The drawable of the given id, in the context's theme. */
    public static Drawable MediaBrowserCompat$CustomActionResultReceiver(Context context, int id) {
        return context.getDrawable(id);
    }

    /** The colour of the given id, in the context's theme. */
    public static int write(Context context, int id) {
        return getColor(context, id);
    }

    /** Whether this process holds the permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int IconCompatParcelizer(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
