// Stand-in for the bundled RecyclerView under the name the rewards lists call it by (RecyclerBase):
// the RecyclerView stand-in itself, whose Adapter and ViewHolder those lists extend.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBase extends RecyclerView {
    public RecyclerBase(Context context) {
        super(context);
    }

    public RecyclerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
