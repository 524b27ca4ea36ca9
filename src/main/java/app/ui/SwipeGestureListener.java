/*
 * Turns touch events into swipe callbacks and, in mode 2, rewrites events so swipes and double
 * taps reach the caller as cancelled touches. Each event passed to handleTouch runs through the
 * GestureDetector, and onFling reports direction codes 1 to 4 to the listener. onSingleTapUp,
 * onSingleTapConfirmed and handleTouch share the tapPending flag and the -13 action marker.
 * Together they turn the UP that ends a single tap into a DOWN, then replay the confirmed tap
 * through activity.dispatchTouchEvent so that it comes back as an UP.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    interface OnSwipeListener {
        void onSwipe(int direction);
    }

    private GestureDetector gestureDetector;

    private Activity activity;

    private OnSwipeListener listener;
    private int minDistance;
    /**
     * A fling whose travel on either axis exceeds this many pixels is ignored entirely.
     */
    private int maxOffset = 1000;
    private int minVelocity = 200; // px/s
    /**
     * Mode 1 cancels every event handled; mode 2 cancels swipes and rewrites taps; any other value
     * leaves events as they are.
     */
    private int mode = 2;
    private boolean enabled = true;
    private boolean tapPending = false;

    public SwipeGestureListener(Activity activity, OnSwipeListener listener) {
        this.activity = activity;
        this.gestureDetector = new GestureDetector(activity, this);
        this.listener = listener;
        // Minimum travel in pixels for a fling to count: 10 on API 11 and lower, and 100 on
        // anything newer.
        if (Build.VERSION.SDK_INT <= 11)
            minDistance = 10;
        else
            minDistance = 100;
    }

    /**
     * If a swipe was detected, the event's action is set to CANCEL.
     */
    public final void handleTouch(MotionEvent e) {
        // When this is disabled, events pass through unchanged and the detector never sees them.
        if (!enabled) {
            return;
        }

        // onTouchEvent returns true when a callback consumed the event, either onFling reporting a
        // swipe or a double-tap callback, so both are treated alike below.
        boolean isSwipe = gestureDetector.onTouchEvent(e);

        if (mode == 1) {
            e.setAction(MotionEvent.ACTION_CANCEL);
        } else if (mode == 2) {
            // -13 is not a platform action. It marks the event replayed by onSingleTapConfirmed,
            // and here it is restored to ACTION_UP.
            if (e.getAction() == -13) { // tap re-dispatched by onSingleTapConfirmed
                e.setAction(MotionEvent.ACTION_UP);
            } else if (isSwipe) {
                e.setAction(MotionEvent.ACTION_CANCEL);
            } else if (tapPending) {
                // The UP that ended a single tap becomes DOWN, and the flag is cleared so that
                // only this one event is rewritten.
                e.setAction(MotionEvent.ACTION_DOWN);
                tapPending = false;
            }
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Travel is the absolute distance in pixels from the fling's start event e1 to its end
        // event e2.
        float diffX = Math.abs(e1.getX() - e2.getX());
        float diffY = Math.abs(e1.getY() - e2.getY());

        if (diffX > maxOffset || diffY > maxOffset)
            return false;

        velocityX = Math.abs(velocityX);
        velocityY = Math.abs(velocityY);

        // The horizontal axis is tested first, so a fling that qualifies on both axes reports only
        // left or right. Example: diffX 150, diffY 120 and velocityX 500 give 3 when e1 lies to
        // the right of e2.
        if (velocityX > minVelocity && diffX > minDistance) {
            if (e1.getX() > e2.getX())
                listener.onSwipe(3); // leftwards
            else
                listener.onSwipe(4); // rightwards
            return true;
        }

        if (velocityY > minVelocity && diffY > minDistance) {
            if (e1.getY() > e2.getY())
                listener.onSwipe(1); // upwards
            else
                listener.onSwipe(2); // downwards
            return true;
        }
        // A fling that is too short or too slow returns false, so handleTouch does not cancel its
        // events as a swipe.
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // handleTouch clears this after rewriting one event, or onSingleTapConfirmed when it
        // confirms the tap during this same UP.
        tapPending = true;
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (mode == 2) {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                // confirmed during its own UP (held past the double-tap timeout): that UP goes on
                // as it is
                tapPending = false;
            } else {
                // mark the event so handleTouch turns it into ACTION_UP
                e.setAction(-13);
                // The same event object is sent back through the activity's normal dispatch, with
                // its action now set to -13.
                activity.dispatchTouchEvent(e);
            }
        }

        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Returning true makes gestureDetector.onTouchEvent report the second tap as handled, so
        // in mode 2 handleTouch cancels it just as it does a swipe.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        // The detector also calls this for the down, move and up events inside the second tap, so
        // returning true gets each of them cancelled the same way.
        return true;
    }

}
