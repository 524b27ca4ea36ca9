/*
 * Draws a drawable line beneath each child the RecyclerView currently has attached, on top of the
 * item views. The drawable is loaded once in the constructor and reused. On every draw pass
 * onDrawOver moves that one drawable with setBounds and draws it once per child, so each child's
 * bounds replace the previous child's before drawing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration2 extends RecyclerView.ItemDecoration {
    private Drawable dividerDrawable;

    /**
     * The drawable's intrinsic height sets the thickness of every divider drawn later.
     */
    public DividerDecoration2( Context context ) {
        dividerDrawable = context.getResources().getDrawable(R.drawable.dotted_line_divider);
    }

    @Override
    public final void onDrawOver( Canvas viewCanvas, RecyclerView recyclerView ) {
        int parentPaddingStart = recyclerView.getPaddingLeft();
        int parentWidth = recyclerView.getWidth();
        int parentPaddingEnd = recyclerView.getPaddingRight();

        int viewCount = recyclerView.getChildCount();
        for ( int index = 0; index < viewCount; index++ ) {
            View child = recyclerView.getChildAt(index);

            // Every child's layout params must be RecyclerView.LayoutParams, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider begins just past the child's bottom margin, so it sits in the gap below
            // the item.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerDrawable.getIntrinsicHeight();

            // divider is inset by 80 on the start side and 30 on the end side
            int start = parentPaddingStart + 80;
            // Example: a 1080-pixel-wide list with no padding gives horizontal bounds from 80 to
            // 1050 for every divider.
            int end = parentWidth - parentPaddingEnd - 30;

            dividerDrawable.setBounds( start, top, end, bottom );
            dividerDrawable.draw( viewCanvas );
        }
    }
}
