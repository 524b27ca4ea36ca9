// Play-services stand-in: what the device has, as the availability checks ask it (installed
// packages, the Play Store, system features); it reports the device as it finds it.
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class DeviceFeatures {
    /** Whether the device is an embedded or IoT one; looked up once by the caller. */
    public static Boolean embeddedDevice;

    private DeviceFeatures() {
    }

    /** The package's info with its meta-data, or null when it is not installed. */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether the device has no Play Store installed. */
    public static boolean lacksPlayStore(Context context) {
        return getPackageInfo(context, "com.android.vending") == null;
    }

    /** Whether the Play services package runs under that user id. */
    public static boolean isGooglePlayServicesUid(Context context, int uid) {
        return PackageWrapper.wrap(context).uidHasPackageName(uid, "com.google.android.gms");
    }

    /** Whether the device has Play services without the Play Store. */
    public static boolean isSidewinderDevice(Context context) {
        return getPackageInfo(context, "com.google.android.gms") != null && lacksPlayStore(context);
    }
}
