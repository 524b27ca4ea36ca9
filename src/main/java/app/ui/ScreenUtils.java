package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

/**
 * The height of the screen in pixels, which the payment sheets size themselves from.
 */
final class ScreenUtils {
    private ScreenUtils() {
    }

    static ScreenInfo getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenInfo(metrics.heightPixels);
    }

    static ScreenInfo getScreenInfo(Fragment fragment) {
        return getScreenInfo(fragment.getContext());
    }

    static final class ScreenInfo {
        final int height;

        ScreenInfo(int height) {
            this.height = height;
        }
    }
}
