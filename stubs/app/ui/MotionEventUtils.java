// Stand-in for the compat library's motion-event helpers that SlideLayout calls.
package app.ui;

import android.view.MotionEvent;

public final class MotionEventUtils {
    private MotionEventUtils() {
    }

    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }

    public static int getPointerId(MotionEvent event, int index) {
        return event.getPointerId(index);
    }

    public static int findPointerIndex(MotionEvent event, int pointerId) {
        return event.findPointerIndex(pointerId);
    }

    public static float getY(MotionEvent event, int index) {
        return event.getY(index);
    }
}
