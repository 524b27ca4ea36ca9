// Stand-in for Play services' instant-app check, bundled under a short name: asks the package
// manager whether this app runs as an instant app (never before API 26).
package app.ui;

import android.content.Context;
import android.os.Build;

public final class InstantAppChecker {
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
