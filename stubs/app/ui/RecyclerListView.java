// Stand-in for the bundled RecyclerView under the name some screens use (RecyclerListView, its
// adapter observer DataObserver and item layout params ItemLayoutParams): the RecyclerView
// stand-in under those names.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListView extends RecyclerView {
    public RecyclerListView(Context context) {
        super(context);
    }

    public RecyclerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams((ViewGroup.MarginLayoutParams) super.generateDefaultLayoutParams());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ViewGroup.MarginLayoutParams
                ? new ItemLayoutParams((ViewGroup.MarginLayoutParams) p) : new ItemLayoutParams(p);
    }

    /** Told of each change in the adapter's data. */
    public abstract static class DataObserver extends AdapterDataObserver {
    }

    /** The layout params of an item view. */
    public static class ItemLayoutParams extends LayoutParams {
        public ItemLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public ItemLayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public ItemLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
