// Stand-in for the toolkit's view-drag helper (as the app names it): a child of a layout is
// captured (when the callback agrees on a touch, or on request), follows the finger within the
// positions the callback allows, is released with the finger's velocity, and can be slid to a
// position by a scroller that the layout steps on each frame.
package app.ui;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

public final class DragHelper {
    /** What the layout decides about its children while they are dragged. */
    public abstract static class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public void onViewPositionChanged(View changedView, int left, int top) {
        }

        public void onViewReleased(View releasedChild, float xVel, float yVel) {
        }

        public int clampViewPositionHorizontal(View child, int left) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top) {
            return 0;
        }
    }

    /** Distance in pixels a touch can wander before it counts as a drag. */
    public final int touchSlop;

    private final ViewGroup parent;
    private final Callback callback;
    private final OverScroller scroller;
    private final float maxVelocity;
    private VelocityTracker velocityTracker;
    private View capturedView;
    private int activePointerId = -1;
    private float lastX;
    private float lastY;

    private DragHelper(ViewGroup parent, float sensitivity, Callback callback) {
        this.parent = parent;
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(parent.getContext());
        this.touchSlop = (int) (configuration.getScaledTouchSlop() * (1 / sensitivity));
        this.maxVelocity = configuration.getScaledMaximumFlingVelocity();
        this.scroller = new OverScroller(parent.getContext());
    }

    public static DragHelper create(ViewGroup parent, float sensitivity, Callback callback) {
        return new DragHelper(parent, sensitivity, callback);
    }

    /** Captures the child for dragging by the given pointer. */
    public void captureChildView(View child, int pointerId) {
        capturedView = child;
        activePointerId = pointerId;
    }

    /** Forgets the gesture (the pointer, the velocity and the captured child); a slide goes on. */
    public void cancel() {
        activePointerId = -1;
        capturedView = null;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public boolean shouldInterceptTouchEvent(MotionEvent event) {
        track(event);
        return capturedView != null;
    }

    public void processTouchEvent(MotionEvent event) {
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (capturedView != null) {
                    int index = Math.max(event.findPointerIndex(Math.max(activePointerId, 0)), 0);
                    float x = event.getX(index);
                    float y = event.getY(index);
                    dragBy((int) (x - lastX), (int) (y - lastY));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (capturedView != null) {
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    View released = capturedView;
                    callback.onViewReleased(released, velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                }
                cancel();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (capturedView != null) {
                    callback.onViewReleased(capturedView, 0, 0);
                }
                cancel();
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
    }

    private void track(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            if (capturedView == null) {
                View child = childUnder((int) lastX, (int) lastY);
                if (child != null && callback.tryCaptureView(child, event.getPointerId(0))) {
                    captureChildView(child, event.getPointerId(0));
                }
            }
        }
    }

    private View childUnder(int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void dragBy(int dx, int dy) {
        View child = capturedView;
        int left = callback.clampViewPositionHorizontal(child, child.getLeft() + dx);
        int top = callback.clampViewPositionVertical(child, child.getTop() + dy);
        moveTo(child, left, top);
    }

    private void moveTo(View child, int left, int top) {
        int dx = left - child.getLeft();
        int dy = top - child.getTop();
        if (dx != 0) {
            child.offsetLeftAndRight(dx);
        }
        if (dy != 0) {
            child.offsetTopAndBottom(dy);
        }
        if (dx != 0 || dy != 0) {
            callback.onViewPositionChanged(child, left, top);
        }
    }

    private View settlingView;

    /** Starts sliding the child to the position; continueSettling moves it on. */
    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        settlingView = child;
        int dx = finalLeft - child.getLeft();
        int dy = finalTop - child.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            return false;
        }
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy, 256);
        return true;
    }

    /** Moves a sliding child one step on; true while the slide goes on. */
    public boolean continueSettling() {
        if (settlingView == null) {
            return false;
        }
        boolean running = scroller.computeScrollOffset();
        moveTo(settlingView, scroller.getCurrX(), scroller.getCurrY());
        if (!running || scroller.isFinished()) {
            settlingView = null;
            return false;
        }
        return true;
    }
}
