/*
 * Draws a dotted-line divider below each visible row of a RecyclerListView except the last,
 * spanning the list's width inside its left and right padding. The drawable goes to the
 * DividerDecoration parent at construction, and onDraw places the inherited divider under each
 * child in turn.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class LocationDividerDecoration extends DividerDecoration {
	
	LocationDividerDecoration(Context context) {
		super(context, R.drawable.order_take_out_list_dotted_line_divider);
	}

	public final void onDraw(Canvas canvas, RecyclerListView parent) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		int childCount = parent.getChildCount();
		// Stopping at childCount - 1 skips the last visible child; with zero or one child the loop
		// never runs.
		for (int i = 0; i < childCount - 1; i++) {
			View view = parent.getChildAt(i);
			ViewGroup.MarginLayoutParams layoutParams
					= (RecyclerListView.ItemLayoutParams) view.getLayoutParams();
			int top = view.getBottom() + layoutParams.bottomMargin;
			int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}

	}

}
