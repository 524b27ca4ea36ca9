/*
 * Passes touch events that the ItemListView offers for interception into a GestureDetector, and
 * finds the child under the touch point on taps and long presses. interceptTouch always returns
 * false, so the list goes on handling every event itself.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements ItemListView.ItemTouchHandler {
    private Callback callback;
    private GestureDetector detector;

    public GestureTouchListener(Context context, final ItemListView root, Callback callback) {
        this.callback = callback;
        // The detector is built once per listener. Its anonymous gesture listener keeps its own
        // copies of the root list and the callback.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            private ItemListView rv = root;
            private Callback listener = callback;

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes detector.onTouchEvent report a finished single tap, which
                // is what interceptTouch checks before it looks up the child position.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // findChildUnder returns null when the press is not over any child, and the
                // position lookup is then skipped.
                View child = rv.findChildUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    rv.getChildPosition(child);
                }
            }
        });
    }

    @Override
    public void handleTouch(MotionEvent motionEvent) {

    }

    @Override
    public boolean interceptTouch(ItemListView rv, MotionEvent e) {
        View child = rv.findChildUnder(e.getX(), e.getY());
        // The child and callback are checked first, so detector.onTouchEvent only runs for events
        // over a child and only while a callback is set.
        if (child != null && callback != null && detector.onTouchEvent(e)) {
            rv.getChildPosition(child);
        }
        return false;
    }

    public interface Callback {
    }
}
