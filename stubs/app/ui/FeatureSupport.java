// Stand-in for the overlay's check of per-item features (see OverlayHost): there from API 24.
package app.ui;

import android.os.Build;

public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
