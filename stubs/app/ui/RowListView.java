// Stand-in for the bundled RecyclerView under the name the tax rows use (RowListView, with its
// Adapter and Holder): the RecyclerView stand-in itself, its adapter typed to this holder.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RowListView extends RecyclerView {
    public RowListView(Context context) {
        super(context);
    }

    public RowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Adapter extends RecyclerView.Adapter<Holder> {
    }

    public abstract static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
