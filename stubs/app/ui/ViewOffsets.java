// Stand-in for the support library's view-offset helpers (ViewCompat's offsetTopAndBottom and
// offsetLeftAndRight), bundled under a short name: moves the view by the given pixels.
package app.ui;

import android.view.View;

public final class ViewOffsets {
    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
