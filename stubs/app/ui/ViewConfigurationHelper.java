// Stand-in for the compat library's view-configuration helper: the hover slop, which platforms
// before API 28 take as half the touch slop.
package app.ui;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationHelper {
    private ViewConfigurationHelper() {
    }

    public static int getScaledHoverSlop(ViewConfiguration configuration) {
        if (Build.VERSION.SDK_INT >= 28) {
            return configuration.getScaledHoverSlop();
        }
        return configuration.getScaledTouchSlop() / 2;
    }
}
