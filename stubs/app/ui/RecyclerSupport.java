// Stand-in for the bundled RecyclerView under the name some adapters call it by (RecyclerSupport):
// the RecyclerView stand-in itself, whose Adapter, ViewHolder and LayoutParams those adapters use,
// and the item adapter and holder that the home grid is built on under their own names.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSupport extends RecyclerView {
    public RecyclerSupport(Context context) {
        super(context);
    }

    public RecyclerSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An adapter whose holders are ItemHolders. */
    public abstract static class ItemAdapter extends Adapter<ItemHolder> {
    }

    /** A holder of one item's view. */
    public abstract static class ItemHolder extends ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
