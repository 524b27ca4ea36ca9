// Stand-in for the bundled RecyclerView under the name the suggestion, tip and combo item lists use
// (ItemRecyclerView): the ItemListView stand-in under that name.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class ItemRecyclerView extends ItemListView {
    public ItemRecyclerView(Context context) {
        super(context);
    }

    public ItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
