// Stand-in for the bundled RecyclerView under the short name the vehicle screen uses (ScrollList):
// the RecyclerView stand-in that also tells its ScrollCallbacks of each change of scroll state, and
// counts the layout passes under way (itemCount), during which the adapter is not told of changes.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ScrollList extends RecyclerView {
    public List<ScrollCallback> scrollCallbacks;
    public int itemCount;

    public ScrollList(Context context) {
        super(context);
    }

    public ScrollList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchOnScrollStateChanged(int state) {
        super.dispatchOnScrollStateChanged(state);
        if (scrollCallbacks != null) {
            for (int i = scrollCallbacks.size() - 1; i >= 0; i--) {
                scrollCallbacks.get(i).onScrollStateChanged(this, state);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        itemCount++;
        try {
            super.onLayout(changed, l, t, r, b);
        } finally {
            itemCount--;
        }
    }
}
