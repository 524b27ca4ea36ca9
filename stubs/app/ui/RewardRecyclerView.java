// Stand-in for the bundled RecyclerView under the name one screen uses (RewardRecyclerView): the
// RecyclerView stand-in itself.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RewardRecyclerView extends RecyclerView {
    public RewardRecyclerView(Context context) {
        super(context);
    }

    public RewardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
