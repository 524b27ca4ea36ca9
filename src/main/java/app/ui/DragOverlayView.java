/*
 * A view that draws a list of draggable items and lets the user drag one with a finger. A
 * touch-down picks the first item whose bounds contain the point. Each move updates that item's
 * touch position and redraws. On up or cancel, the release position and velocity are recorded and
 * the item is asked to snap to its target. The view also listens to its parent's layouts: once it
 * is hidden, the next layout change removes it from the parent. Touch handling stays off until
 * setTouchEnabled(true).
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public final class DragOverlayView extends View implements View.OnLayoutChangeListener {
    /**
     * The item grabbed on ACTION_DOWN, held until ACTION_UP or ACTION_CANCEL; null when nothing is
     * being dragged.
     */
    private DragItem activeItem;
    public List<DragItem> items;

    public boolean hidden;
    private boolean touchEnabled;

    //////////////////////////////
    /* Overrides.               */
    //////////////////////////////
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        ViewGroup parent = (ViewGroup) getParent();
        // Removing before adding keeps a re-attached view from registering the same listener twice
        // on its parent.
        parent.removeOnLayoutChangeListener(this);
        parent.addOnLayoutChangeListener(this);

        // With no items to draw, the view marks itself hidden and asks for a layout, so that
        // onLayoutChange then removes it.
        if (items == null && !hidden) {
            this.hidden = true;
            getParent().requestLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This return also keeps the loop below from running while items is still null.
        if (this.hidden) { return; }

        canvas.save();

        float drawLeft;
        float drawTop;

        for (DragItem item : this.items) {
            if (item.dragging) {
                // The item follows the finger but stays anchored where it was grabbed: with left
                // 100 and a touch at 130 the offset is -30, so a finger at 200 draws the item at
                // 170.
                drawLeft = item.touchX + item.offsetX;
                drawTop = item.touchY + item.offsetY;
                item.draw(canvas, drawLeft, drawTop, item.drawable);
            } else if (item.visible && !item.settling) {
                item.draw(canvas, item.left, item.top, item.drawable);
            }
        }

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean hit;
        DragItem item;

        if (touchEnabled) {
            // Events that don't concern a dragged item fall through to the default handling.
            switch(event.getAction()) {
                case android.view.MotionEvent.ACTION_DOWN: {
                    // Items are tested in list order, so where items overlap the earliest one
                    // wins.
                    for (int i = 0, size = this.items.size(); i < size; i++) {
                        item = this.items.get(i);

                        float x = event.getX();
                        float y = event.getY();
                        // Bounds are inclusive on all four edges.
                        hit = item.left <= x && x <= item.left + item.width() && item.top <= y && y <= item.top + item.height();

                        if (hit) {
                            item.dragging = true;

                            item.touchX = event.getX();
                            item.touchY = event.getY();

                            item.offsetX = item.left - item.touchX;
                            item.offsetY = item.top - item.touchY;

                            // Each drag gets its own tracker, which is recycled on release.
                            item.velocityTracker = VelocityTracker.obtain();
                            item.velocityTracker.addMovement(event);

                            this.activeItem = item;
                            return true;
                        }
                    }
                    return super.onTouchEvent(event);
                }
                case android.view.MotionEvent.ACTION_MOVE: {
                    if (this.activeItem != null) {
                        item = this.activeItem;
                        item.touchX = event.getX();
                        item.touchY = event.getY();
                        item.velocityTracker.addMovement(event);
                        invalidate();
                        // The break leads to return true, which consumes the move.
                        break;
                    }
                    return super.onTouchEvent(event);
                }
                case android.view.MotionEvent.ACTION_CANCEL:
                case android.view.MotionEvent.ACTION_UP: {
                    item = this.activeItem;

                    if (item == null) {
                        return super.onTouchEvent(event);
                    }

                    item.velocityTracker.addMovement(event);
                    // A unit of 1 gives the velocity in pixels per millisecond.
                    item.velocityTracker.computeCurrentVelocity(1);
                    item.activePointerId = -1L;

                    // Uses the same finger-plus-offset rule as onDraw, so the snap starts where
                    // the item was last drawn.
                    item.positionX = event.getX() + item.offsetX;
                    item.positionY = event.getY() + item.offsetY;

                    item.velocityX = item.velocityTracker.getXVelocity();
                    item.velocityY = item.velocityTracker.getYVelocity();

                    item.lastDrawable = item.drawable;
                    // Recycled only after both velocities are read; the tracker must not be used
                    // after this.
                    item.velocityTracker.recycle();

                    item.snapTo(item.snapTarget);
                    item.dragging = false;

                    this.activeItem = null;
                    invalidate();

                    break;
                }
                default:
                    return super.onTouchEvent(event);
            }

            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    //////////////////////////////
    /* Implements.              */
    //////////////////////////////
    @Override
    public void onLayoutChange(View ignore, int left, int top, int right, int bottom, int ignore1, int ignore2, int ignore3, int ignore4) {
        if (this.hidden) {
            ViewParent parent = getParent();

            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                // removeViewInLayout is used because this callback runs during a layout pass; the
                // listener is then dropped, since the view has left the parent.
                group.removeViewInLayout(this);
                group.removeOnLayoutChangeListener(this);
                group.invalidate();
            }
        }
    }

    //////////////////////////////
    /* Lifecycle.               */
    //////////////////////////////
    public DragOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //////////////////////////////
    /* Utility.                 */
    //////////////////////////////
    public final void setTouchEnabled(boolean enabled) {
        // Touch handling is off by default, so until this is called every event goes to View's
        // default handling.
        this.touchEnabled = enabled;
    }
}
