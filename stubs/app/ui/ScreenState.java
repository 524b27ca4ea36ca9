// Stand-in for the compat check of whether the power manager reports interactivity (API 20 on);
// older platforms only report whether the screen is on.
package app.ui;

import android.os.Build;

public final class ScreenState {
    private ScreenState() {
    }

    public static boolean isInteractive() {
        return Build.VERSION.SDK_INT >= 20;
    }
}
