// Play-services stand-in: the package manager as its availability checks reach it, for one context.
package app.ui;

import android.content.Context;

public final class PackageWrapper {
    public final Context context;

    private PackageWrapper(Context context) {
        this.context = context;
    }

    public static PackageWrapper wrap(Context context) {
        return new PackageWrapper(context);
    }

    /** Whether the package of that name runs under that user id. */
    public boolean uidHasPackageName(int uid, String packageName) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages != null) {
            for (String name : packages) {
                if (name.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
