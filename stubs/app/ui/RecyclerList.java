// Stand-in for the bundled RecyclerView under the name some adapters use (RecyclerList, with its
// Adapter and ViewHolder): the RecyclerView stand-in itself.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerList extends RecyclerView {
    public RecyclerList(Context context) {
        super(context);
    }

    public RecyclerList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
