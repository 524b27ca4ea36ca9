// Stand-in for Play services' and AndroidX's bundle helpers: binders put into a bundle, and state
// copied between the caller's bundle and the one a remote delegate works on.
package app.ui;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }

    /** copyState under the name the panorama fragment calls it. */
    public static void copy(Bundle from, Bundle to) {
        copyState(from, to);
    }

    public static void putParcelable(Bundle bundle, String key, android.os.Parcelable value) {
        bundle.putParcelable(key, value);
    }

    /** Copies the map view's saved state (under its key) from one bundle to the other. */
    public static void copyState(Bundle from, Bundle to) {
        if (from == null || to == null) {
            return;
        }
        Bundle state = from.getBundle("MapOptions");
        if (state != null) {
            to.putBundle("MapOptions", state);
        }
    }
}
