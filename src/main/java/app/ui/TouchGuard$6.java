/*
 * Blocks parent interception on every touch of this view until the finger is lifted.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class TouchGuard$6 implements View.OnTouchListener {
    TouchGuard$6() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Action masked with 255 equal to 1 is ACTION_UP, restoring interception; false keeps
        // default handling.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
