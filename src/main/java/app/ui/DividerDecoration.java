package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given divider drawable under each child attached to the list, across the list's
 * padded width (the ordering lists' dotted line divider).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    protected Drawable dividerDrawable, divider;

    public DividerDecoration(Context context, int drawableId) {
        divider = dividerDrawable = context.getResources().getDrawable(drawableId);
    }

    @Override
    public final void onDrawOver(Canvas viewCanvas, RecyclerView recyclerView) {
        int start = recyclerView.getPaddingLeft();
        int end = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int viewCount = recyclerView.getChildCount();
        for (int index = 0; index < viewCount; index++) {
            View child = recyclerView.getChildAt(index);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int bottomMargin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
            int top = child.getBottom() + bottomMargin;
            dividerDrawable.setBounds(start, top, end, top + dividerDrawable.getIntrinsicHeight());
            dividerDrawable.draw(viewCanvas);
        }
    }
}
