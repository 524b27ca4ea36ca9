/*
 * Draws a divider drawable under each row of a RecyclerView except the last, using a drawable
 * resource passed to the DividerDecoration base class.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import androidx.recyclerview.widget.RecyclerView;

final class FeedbackDividerDecoration extends DividerDecoration {

    FeedbackDividerDecoration(Context context) {
        super(context, R.drawable.basket_dotted_line_divider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stopping at childCount - 2 skips the last visible child, so 3 children give dividers at
        // i = 0 and 1, and 0 or 1 child draws nothing.
        for (int i = 0; i <= childCount - 2; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
