// Stand-in for the bundled RecyclerView under the name the recent-orders screen uses
// (app.OrderRecyclerView, its adapter observer DataObserver): the RecyclerView stand-in.
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class OrderRecyclerView extends RecyclerView {
    public OrderRecyclerView(Context context) {
        super(context);
    }

    public OrderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Told of each change in the adapter's data. */
    public abstract static class DataObserver extends AdapterDataObserver {
    }
}
