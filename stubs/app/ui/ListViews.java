// Stand-in: the RecyclerView stand-in under the name some adapters use for it (its adapter, view
// holder and layout parameters are RecyclerView's).
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ListViews extends RecyclerView {
    public ListViews(Context context) {
        super(context);
    }

    public ListViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
