// Stand-in for AndroidX's StaggeredGridLayoutManager (not served as a jar): lays the items out in a
// given number of spans, each item going to the span that ends first, and scrolls along the
// orientation. Written from the app's callers.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int spanCount;
    private int orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return orientation == VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        boolean vertical = orientation == VERTICAL;
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossSize = (vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom()) / spanCount;
        int start = vertical ? getPaddingTop() : getPaddingLeft();
        int[] ends = new int[spanCount];
        java.util.Arrays.fill(ends, start);
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int span = 0;
            for (int s = 1; s < spanCount; s++) {
                if (ends[s] < ends[span]) {
                    span = s;
                }
            }
            int crossUsed = Math.max(0, (vertical ? getWidth() : getHeight()) - crossSize);
            measureChildWithMargins(child, vertical ? crossUsed : 0, vertical ? 0 : crossUsed);
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            int cross = crossStart + span * crossSize;
            if (vertical) {
                layoutDecoratedWithMargins(child, cross, ends[span], cross + w, ends[span] + h);
                ends[span] += h;
            } else {
                layoutDecoratedWithMargins(child, ends[span], cross, ends[span] + w, cross + h);
                ends[span] += w;
            }
        }
        int end = start;
        for (int e : ends) {
            end = Math.max(end, e);
        }
        contentExtent = end + (vertical ? getPaddingBottom() : getPaddingRight());
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        if (vertical) {
            offsetChildrenVertical(-scrollOffset);
        } else {
            offsetChildrenHorizontal(-scrollOffset);
        }
    }
}
