// Stand-in for the compat library's view helpers that SlideLayout calls.
package app.ui;

import android.view.View;

public final class ViewCompatUtils {
    private ViewCompatUtils() {
    }

    public static boolean canScrollVertically(View view, int direction) {
        return view.canScrollVertically(direction);
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
