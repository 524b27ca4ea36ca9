// Stand-in for AndroidX's ConstraintLayout. It solves the two constraints the app's layouts give it:
// a child's start tied to the end of a sibling before it (app:layout_constraintStart_toEndOf) and its
// top tied to the bottom of one (app:layout_constraintTop_toBottomOf), each moved by the child's
// start or top margin; a gone sibling counts as a point where it would lie. A child with neither is
// placed as an unconstrained child is: at the top-left corner, moved by its margins.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int[][] at = place();
        int right = getMeasuredWidth(), bottom = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) { // the tied children's room, beyond what the unconstrained ones take
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            if (getChildAt(i).getVisibility() != GONE && (lp.startToEnd != View.NO_ID || lp.topToBottom != View.NO_ID)) {
                right = Math.max(right, at[i][2] + lp.rightMargin + getPaddingRight());
                bottom = Math.max(bottom, at[i][3] + lp.bottomMargin + getPaddingBottom());
            }
        }
        if (right > getMeasuredWidth() || bottom > getMeasuredHeight()) {
            setMeasuredDimension(resolveSize(right, widthMeasureSpec), resolveSize(bottom, heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[][] at = place();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE && (lp.startToEnd != View.NO_ID || lp.topToBottom != View.NO_ID)) {
                child.layout(at[i][0], at[i][1], at[i][2], at[i][3]);
            }
        }
    }

    /** Each child's left, top, right and bottom from its measured size, its margins and the sibling it is tied to. */
    private int[][] place() {
        int[][] at = new int[getChildCount()][];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            boolean gone = child.getVisibility() == GONE;
            int[] start = tiedTo(at, lp.startToEnd), top = tiedTo(at, lp.topToBottom);
            int x = (start == null ? getPaddingLeft() : start[2]) + (gone ? 0 : lp.leftMargin);
            int y = (top == null ? getPaddingTop() : top[3]) + (gone ? 0 : lp.topMargin);
            at[i] = new int[]{x, y, x + (gone ? 0 : child.getMeasuredWidth()), y + (gone ? 0 : child.getMeasuredHeight())};
        }
        return at;
    }

    /** Where the sibling before with this id was placed, or null when there is none. */
    private int[] tiedTo(int[][] at, int id) {
        for (int i = 0; id != View.NO_ID && i < at.length && at[i] != null; i++) {
            if (getChildAt(i).getId() == id) {
                return at[i];
            }
        }
        return null;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        private static final String APP = "http://schemas.android.com/apk/res-auto";
        /** The id of the sibling whose end this child's start is tied to, and of the one whose bottom its top is tied to. */
        int startToEnd = View.NO_ID, topToBottom = View.NO_ID;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            startToEnd = attrs.getAttributeResourceValue(APP, "layout_constraintStart_toEndOf", View.NO_ID);
            topToBottom = attrs.getAttributeResourceValue(APP, "layout_constraintTop_toBottomOf", View.NO_ID);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
