// Stand-in for AndroidX's LinearSnapHelper: when the list comes to rest, the item whose centre is
// nearest the list's centre is scrolled to the centre.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearSnapHelper extends SnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = childCentre(layoutManager, targetView, true) - listCentre(layoutManager, true);
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = childCentre(layoutManager, targetView, false) - listCentre(layoutManager, false);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        boolean horizontal = layoutManager.canScrollHorizontally();
        if (!horizontal && !layoutManager.canScrollVertically()) {
            return null;
        }
        int centre = listCentre(layoutManager, horizontal);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(childCentre(layoutManager, child, horizontal) - centre);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private static int childCentre(RecyclerView.LayoutManager lm, View child, boolean horizontal) {
        return horizontal ? (lm.getDecoratedLeft(child) + lm.getDecoratedRight(child)) / 2
                : (lm.getDecoratedTop(child) + lm.getDecoratedBottom(child)) / 2;
    }

    private static int listCentre(RecyclerView.LayoutManager lm, boolean horizontal) {
        return horizontal ? lm.getPaddingLeft() + (lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight()) / 2
                : lm.getPaddingTop() + (lm.getHeight() - lm.getPaddingTop() - lm.getPaddingBottom()) / 2;
    }
}
