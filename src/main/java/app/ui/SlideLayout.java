/*
 * Lets the user drag this layout's first child downward, and on release animates it either down by
 * its own height or back to where it started. onInterceptTouchEvent follows a gesture from its
 * down event and hands the child to the drag helper once the finger moves down past the touch
 * slop. onTouchEvent then feeds events to the helper, DragCallback picks the release target, and
 * computeScroll keeps the settle animation running. Dragging is held back while the child can
 * still scroll up, so its own content scrolls first.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * A view container whose first child can be dragged down and, on release,
 * slides away or back to its original position.
 */
public class SlideLayout extends FrameLayout {

    private DragHelper dragHelper;
    private float downPosition;
    /**
     * Pointer tracked since ACTION_DOWN; -1 means none, so moves are ignored until the next down.
     */
    private int activePointerId;
    /**
     * Child height and top are captured on each ACTION_DOWN and give the start position and slide
     * distance used for release and clamping.
     */
    private int childHeight;
    private int childTop;
    /**
     * Downward release speed of 400 dp per second in pixels; at density 2.0 that is 800 pixels per
     * second.
     */
    private final float flingThreshold;
    private float dragOffset;
    private boolean isDragging;
    private boolean slideEnabled = true;
    /**
     * Set to the first child on the first scroll check and reused after that.
     */
    private View target;
    private SlideListener listener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = DragHelper.create(this, 0.8f, new DragCallback());
        flingThreshold = 400 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventUtils.getActionMasked(event);
        if (!isEnabled() || isTargetScrolled()) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                isDragging = false;
                dragHelper.cancel();
                return false;
            case MotionEvent.ACTION_DOWN:
                childHeight = getChildAt(0).getHeight();
                childTop = getChildAt(0).getTop();
                activePointerId = MotionEventUtils.getPointerId(event, 0);
                isDragging = false;
                final int index = MotionEventUtils.findPointerIndex(event, activePointerId);
                // A missing pointer index is mapped to -1 and ends interception for this event.
                final float downY = index < 0 ? -1 : MotionEventUtils.getY(event, index);
                if (downY == -1) {
                    return false;
                }
                downPosition = downY;
                dragOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }
                final int indexMove = MotionEventUtils.findPointerIndex(event, activePointerId);
                final float y = indexMove < 0 ? -1 : MotionEventUtils.getY(event, indexMove);
                if (y == -1) {
                    return false;
                }
                final float yDiff = y - downPosition;
                dragOffset = yDiff;
                // Only downward movement counts: yDiff is positive when the finger moves down, so
                // an upward drag never starts a capture.
                if (slideEnabled && yDiff > dragHelper.touchSlop && !isDragging) {
                    isDragging = true;
                    dragHelper.captureChildView(getChildAt(0), 0);
                }
                break;
        }
        dragHelper.shouldInterceptTouchEvent(event);
        // Returning false until a drag starts leaves the events to the children, such as taps on
        // the content.
        return isDragging;
    }

    private boolean isTargetScrolled() {
        if (target == null) {
            target = getChildAt(0);
        }
        // Before Ice Cream Sandwich, a list counts as scrolled when its first visible item is past
        // position 0 or pulled above the top padding; other views use scrollY.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (target instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) target;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 
                        || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                return target.getScrollY() > 0;
            }
        } else {
            return ViewCompatUtils.canScrollVertically(target, -1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || isTargetScrolled()) {
            return super.onTouchEvent(event);
        }
        try {
            if (slideEnabled) {
                dragHelper.processTouchEvent(event);
            }
        } catch (Exception ex) {}
        // Consumes every event handled here, so the rest of the gesture keeps arriving at this
        // layout.
        return true;
    }

    @Override
    public void computeScroll() {
        // Called during each draw; posting another invalidation while the helper is still settling
        // drives the slide animation frame by frame.
        if (dragHelper.continueSettling()) {
            ViewCompatUtils.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Left empty, so a child's request to stop interception is ignored and this layout can still
     * take over a drag.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    interface SlideListener {
    }

    /**
     * Sets the SlideListener.
     *
     * @param listener SlideListener
     */
    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    final class DragCallback extends DragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                invalidate();
            }
            if (childHeight - top <= 0 && listener != null) {
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xVel, float yVel) {
            // With childTop 0 and childHeight 1000, a fast downward fling or a release with the
            // child's top at 500 or more slides the child to 1000, a full height below its start;
            // a release with the top above 500 returns it to 0.
            if (yVel > flingThreshold) {
                dragHelper.smoothSlideViewTo(releasedChild, 0, childTop + childHeight);
                dragHelper.cancel();
                ViewCompatUtils.postInvalidateOnAnimation(SlideLayout.this);
            } else if (releasedChild.getTop() >= childTop + childHeight / 2) {
                dragHelper.smoothSlideViewTo(releasedChild, 0, childTop + childHeight);
                dragHelper.cancel();
                ViewCompatUtils.postInvalidateOnAnimation(SlideLayout.this);
            } else {
                dragHelper.smoothSlideViewTo(releasedChild, 0, childTop);
            }
            ViewCompatUtils.postInvalidateOnAnimation(SlideLayout.this);
        }

        @Override
        public int clampViewPositionVertical(View child, int top) {
            // Keeps the child from moving above the top it had when the gesture began.
            return Math.max(top, childTop);
        }

    }

}
