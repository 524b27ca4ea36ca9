/*
 * Draws a drawable divider under each attached RecyclerView child except the last, spanning the
 * list's width inside its left and right padding.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import app.ui.DividerDecoration;
import androidx.recyclerview.widget.RecyclerView;

final class NewOrderActivity$10 extends DividerDecoration {
    NewOrderActivity$10(Context context) {
        // The divider drawable goes to the DividerDecoration constructor, and onDraw reads it back
        // through the inherited divider field.
        super(context, R.drawable.order_take_out_list_dotted_line_divider);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // No divider below the last item.
        for (int i = 0; i < (childCount - 1); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin. For example, a child ending
            // at 200 with a 10 margin and a 4-pixel drawable gets bounds from 210 to 214.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = divider.getIntrinsicHeight() + top;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }


}
