/*
 * Drives scroll animations with a Scroller and reports them to a Listener as integer deltas. A
 * gesture fling or startFling resets lastY, starts the scroller and posts message 0. handleMessage
 * steps the scroller, reports each change and reposts itself until the scroller finishes. Phase 0
 * then calls finishFling, which reports onSettle and posts message 1, and phase 1 can end with
 * onStop. The Handler runs on the looper of the thread that builds the controller.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

public final class FlingController {
    Listener listener;
    boolean isScrolling;
    Context context;
    GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastY = 0;
            // The Y bounds span nearly the whole int range, so the fling is limited only by its
            // velocity.
            scroller.fling(0, lastY, 0, (int) (-velocityY), 0, 0, -2147483647, 2147483647);
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.sendEmptyMessage(0);
            return true;
        }
    };
    int lastY;
    Scroller scroller;
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            boolean stop = true;
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // Deltas are previous minus current position: a scroll from 0 to 300 is reported as
            // negative steps that sum to -300.
            int diff = lastY - currY;
            lastY = currY;
            if (diff != 0) {
                listener.onScroll(diff);
            }
            // Once the current position equals the target, the scroller is forced finished, so the
            // loop ends without waiting out the remaining duration.
            if (Math.abs(currY - scroller.getFinalY()) <= 0) {
                scroller.getFinalY();
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                handler.sendEmptyMessage(msg.what);
            } else if (msg.what == 0) {
                finishFling();
            } else {
                // onStop fires only while isScrolling is set, and only startFling sets it; a fling
                // started by a gesture alone ends without onStart or onStop.
                if (!isScrolling) {
                    stop = false;
                }
                if (stop) {
                    listener.onStop();
                    isScrolling = false;
                }
            }
        }
    };
    float scrollDistance;

    public FlingController(Context context, Listener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        this.scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    public final void startFling(int distY) {
        scroller.forceFinished(true);
        lastY = 0;
        scroller.startScroll(0, 0, 0, distY, 400);
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
        if (!isScrolling) {
            isScrolling = true;
            listener.onStart();
        }
    }

    final void finishFling() {
        listener.onSettle();
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    public interface Listener {
        void onScroll(int distance);

        void onStart();

        void onStop();

        void onSettle();
    }
}
