// Stand-in for the bundled RecyclerView under the name one screen uses (RecentOrderRecyclerView): the
// RecyclerView stand-in itself.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecentOrderRecyclerView extends RecyclerView {
    public RecentOrderRecyclerView(Context context) {
        super(context);
    }

    public RecentOrderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecentOrderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
