// Stand-in for AndroidX's GridLayoutManager: lays the items out in rows of spanCount equal cells,
// each row as tall as its tallest item, and scrolls vertically.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridLayoutManager extends LinearLayoutManager {
    private int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    /** Gives each item grid layout params, keeping the margins and size it asked for. */
    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof RecyclerView.LayoutParams && !(lp instanceof LayoutParams)) {
            LayoutParams gridLp = new LayoutParams((RecyclerView.LayoutParams) lp);
            gridLp.setHolder(((RecyclerView.LayoutParams) lp).holder);
            child.setLayoutParams(gridLp);
        }
        super.addView(child, index);
    }

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / spanCount;
        int top = getPaddingTop();
        int count = state.getItemCount();
        for (int rowStart = 0; rowStart < count; rowStart += spanCount) {
            int rowHeight = 0;
            int rowEnd = Math.min(count, rowStart + spanCount);
            for (int position = rowStart; position < rowEnd; position++) {
                View child = recycler.getViewForPosition(position);
                addView(child);
                measureChildWithMargins(child, getWidth() - cellWidth, 0);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + (position - rowStart) * cellWidth;
                int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
                int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
                layoutDecoratedWithMargins(child, left, top, left + w, top + h);
                rowHeight = Math.max(rowHeight, h);
            }
            top += rowHeight;
        }
        contentExtent = top + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
        offsetChildrenVertical(-scrollOffset);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }
    }
}
