// Stand-in for the bundled direct-boot helpers (Firebase common's): whether the device's user has
// unlocked it, and the device-protected storage context used before that.
package app.ui;

import android.content.Context;
import android.os.UserManager;

public final class StorageCompat {
    private StorageCompat() {
    }

    public static boolean isUserUnlocked(Context context) {
        UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return users == null || users.isUserUnlocked();
    }

    public static Context createDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }
}
