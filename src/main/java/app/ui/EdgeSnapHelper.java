/*
 * Picks the child nearest the middle of a RecyclingListView's scroll area and computes how far it
 * sits from that middle, so the base snap helper can scroll it there. findSnapView and
 * findClosestChild scan the attached children through the layout's ChildTracker, and
 * calculateOffsets turns the chosen view into per-axis pixel offsets via distanceToCenter.
 * findTargetPosition turns a fling velocity into a target adapter position by dividing the fling
 * distance by an estimated item size. Axis helpers are cached and rebuilt whenever a different
 * layout is passed in.
 */
package app.ui;

import android.graphics.PointF;
import android.view.View;

/**
 * An {@link SnapHelperBase} implementation that snaps to the child whose center is closest
 * to the center of the layout, in the vertical and horizontal orientation.
 */
public final class EdgeSnapHelper extends SnapHelperBase {

    /**
     * Lazily created helpers for the horizontal and vertical axis.
     */
    private AxisHelper startHelper;
    private AxisHelper endHelper;

    @Override
    public final int[] calculateOffsets(RecyclingListView.ItemLayout receiver, View targetView) {
        // Index 0 holds the horizontal offset and index 1 the vertical one; a positive value means
        // the child's center lies past the container center, and an axis the layout cannot scroll
        // stays 0.
        final int[] out = new int[2];
        if (receiver.canScrollHorizontally()) {
            out[0] = distanceToCenter(receiver, targetView,
                    getHorizontalHelper(receiver));
        } else {
            out[0] = 0;
        }
        if (receiver.canScrollVertically()) {
            out[1] = distanceToCenter(receiver, targetView,
                    getVerticalHelper(receiver));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public final int findTargetPosition(RecyclingListView.ItemLayout layoutManager, int velocityX,
                                        int velocityY) {
        // Without a scroll-direction provider the direction toward the last item is unknown, so -1
        // is returned to mean no fling target.
        if (!(layoutManager instanceof RecyclingListView.AnimatedScroller.ScrollDirectionProvider)) {
            return -1;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }

        final View closestChildBeforeFling = findSnapView(layoutManager);
        if (closestChildBeforeFling == null) {
            return -1;
        }
        int currentPosition = RecyclingListView.ItemLayout.getPosition(closestChildBeforeFling);
        if (currentPosition == -1) {
            return -1;
        }

        final RecyclingListView.AnimatedScroller.ScrollDirectionProvider vectorProvider =
                (RecyclingListView.AnimatedScroller.ScrollDirectionProvider) layoutManager;
        final int lastItem = itemCount - 1;
        // The vector toward the last item gives the sign: when its component on an axis is
        // negative, the jump on that axis is negated below.
        final PointF vectorForEnd = vectorProvider.computeScrollVector(lastItem);
        if (vectorForEnd == null) {
            return -1;
        }

        int hDeltaJump;
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = calculateScrollDistance(layoutManager, getHorizontalHelper(layoutManager), velocityX, 0);
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }

        int vDeltaJump;
        if (layoutManager.canScrollVertically()) {
            vDeltaJump = calculateScrollDistance(layoutManager, getVerticalHelper(layoutManager), 0, velocityY);
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        } else {
            vDeltaJump = 0;
        }

        // When both axes can scroll, only the vertical jump is used.
        int deltaJump = layoutManager.canScrollVertically()
                ? vDeltaJump : hDeltaJump;
        if (deltaJump == 0) {
            return -1;
        }

        // Example: current position 5 with a jump of 3 gives 8; with itemCount 7 that is clamped
        // to the last item, 6, while a jump of -9 is clamped to 0.
        int targetPos = currentPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = lastItem;
        }
        return targetPos;
    }

    @Override
    public final View findSnapView(RecyclingListView.ItemLayout layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findClosestChild(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findClosestChild(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    private static int distanceToCenter(RecyclingListView.ItemLayout layoutManager,
                                        View targetView, AxisHelper helper) {
        // Example: a child starting at 150 with size 100 has center 200; with clipToPadding,
        // content start 16 and content size 400 the container center is 216, so the offset is -16.
        final int childCenter = helper.getChildStart(targetView)
                + (helper.getChildSize(targetView) / 2);
        final RecyclingListView listView = layoutManager.listView;
        final boolean clipToPadding = listView != null && listView.clipToPadding;
        final int containerCenter;
        if (clipToPadding) {
            containerCenter = helper.getContentStart()
                    + helper.getContentSize() / 2;
        } else {
            // Without clipToPadding the center is half the helper's end, so padding is not
            // subtracted.
            containerCenter = helper.getEnd() / 2;
        }
        return childCenter - containerCenter;
    }

    /**
     * Estimates how many items a fling covers: the fling distance from calculateFlingDistances
     * divided by the average item size along this axis, using whichever of the x or y distance has
     * the larger magnitude.
     */
    private int calculateScrollDistance(RecyclingListView.ItemLayout layoutManager, AxisHelper helper,
                                        int velocityX, int velocityY) {
        final int[] distances = calculateFlingDistances(velocityX, velocityY);

        final float averageAreaSize;
        final ChildTracker linearSmoothScroller = layoutManager.childTracker;
        // Hidden views are left out of the count; with no tracker the count is 0 and the item size
        // falls back to 1.
        final int childCount = linearSmoothScroller != null
                ? linearSmoothScroller.callback.getChildCount() - linearSmoothScroller.hiddenViews.size() : 0;
        if (childCount != 0) {
            int currentMin = Integer.MAX_VALUE;
            int currentMax = Integer.MIN_VALUE;
            View minPosView = null;
            View maxPosView = null;
            for (int i = 0; i < childCount; ++i) {
                final View child = linearSmoothScroller != null
                        ? linearSmoothScroller.callback.getChildAt(
                        linearSmoothScroller.getOffset(i))
                        : null;
                final int pos = RecyclingListView.ItemLayout.getPosition(child);
                // Children without an adapter position are skipped, so they never become the min
                // or max view.
                if (pos == -1) {
                    continue;
                }
                if (pos < currentMin) {
                    currentMin = pos;
                    minPosView = child;
                }
                if (pos > currentMax) {
                    currentMax = pos;
                    maxPosView = child;
                }
            }
            if (minPosView == null || maxPosView == null) {
                // A fallback size of 1 makes the pixel distance itself count as the number of
                // items to jump.
                averageAreaSize = 1f;
            } else {
                // The span runs from the earlier start to the later end of the two extreme
                // children, so it holds whichever of them is drawn first. Example: positions 3 to
                // 6 spanning 0 to 400 px give 400 / 4 = 100 px per item.
                final int start = Math.min(helper.getChildStart(minPosView),
                        helper.getChildStart(maxPosView));
                final int end = Math.max(helper.getChildEnd(minPosView),
                        helper.getChildEnd(maxPosView));
                final int distance = end - start;
                if (distance == 0) {
                    averageAreaSize = 1f;
                } else {
                    averageAreaSize = 1f * distance / ((currentMax - currentMin) + 1);
                }
            }
        } else {
            averageAreaSize = 1f;
        }
        if (averageAreaSize <= 0) {
            return 0;
        }
        final int absDx = Math.abs(distances[0]);
        final int absDy = Math.abs(distances[1]);
        // Example: with 100 px per item a 250 px fling gives 2.5, which Math.round turns into a
        // jump of 3.
        return Math.round(absDx > absDy ? distances[0] / averageAreaSize : distances[1] / averageAreaSize);
    }

    /**
     * Linear scan for the child whose center is nearest the container center, measured the same
     * way as in distanceToCenter; returns null when no children are attached.
     */
    private static View findClosestChild(RecyclingListView.ItemLayout layoutManager,
                                         AxisHelper helper) {
        final ChildTracker linearSmoothScroller = layoutManager.childTracker;
        final int childCount = linearSmoothScroller != null
                ? linearSmoothScroller.callback.getChildCount() - linearSmoothScroller.hiddenViews.size() : 0;
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center;
        final RecyclingListView listView = layoutManager.listView;
        final boolean clipToPadding = listView != null && listView.clipToPadding;
        if (clipToPadding) {
            center = helper.getContentStart()
                    + helper.getContentSize() / 2;
        } else {
            center = helper.getEnd() / 2;
        }
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = linearSmoothScroller != null
                    ? linearSmoothScroller.callback.getChildAt(
                    linearSmoothScroller.getOffset(i))
                    : null;
            final int childCenter = helper.getChildStart(child)
                    + helper.getChildSize(child) / 2;
            final int absDistance = Math.abs(childCenter - center);

            /* if child center is closer than previous closest, set it as closest  */
            if (absDistance < absClosest) {
                // The strict comparison keeps the earlier child when two are equally close.
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * The cached helper is compared to the layout by reference and replaced on a mismatch, so a
     * helper is never used with a layout other than its own.
     */
    private AxisHelper getVerticalHelper(RecyclingListView.ItemLayout layoutManager) {
        if (endHelper == null || endHelper.layoutManager != layoutManager) {
            endHelper = new VerticalAxisHelper(layoutManager);
        }
        return endHelper;
    }

    private AxisHelper getHorizontalHelper(
            RecyclingListView.ItemLayout layoutManager) {
        if (startHelper == null || startHelper.layoutManager != layoutManager) {
            startHelper = new HorizontalAxisHelper(layoutManager);
        }
        return startHelper;
    }
}
