// Play-services stand-in: the services version this app's manifest declares in its meta-data, or
// 0 when it declares none.
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class ManifestVersion {
    private ManifestVersion() {
    }

    public static int get(Context context) {
        PackageInfo info = DeviceFeatures.getPackageInfo(context, context.getPackageName());
        if (info == null || info.applicationInfo == null || info.applicationInfo.metaData == null) {
            return 0;
        }
        return info.applicationInfo.metaData.getInt("com.google.android.gms.version", 0);
    }
}
