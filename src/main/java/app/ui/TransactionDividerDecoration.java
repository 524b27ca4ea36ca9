package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * The transaction list's divider: the dotted line drawn under each row but the last, across the
 * list's padded width.
 */
final class TransactionDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    TransactionDividerDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View view = parent.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int top = view.getBottom() + (params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0);
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
