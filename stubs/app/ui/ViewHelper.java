// Stand-in for the compat library's view helpers that TooltipHelper calls.
package app.ui;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static int getWindowSystemUiVisibility(View view) {
        return view.getWindowSystemUiVisibility();
    }
}
