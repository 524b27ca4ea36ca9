// Stand-in for the toolkit's measures of a list layout along one axis (see RecyclingListView): where
// a child starts and ends (with its margins), its size, and the layout's content start, content size
// and end.
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public abstract class AxisHelper {
    public final RecyclingListView.ItemLayout layoutManager;

    protected AxisHelper(RecyclingListView.ItemLayout layoutManager) {
        this.layoutManager = layoutManager;
    }

    static ViewGroup.MarginLayoutParams margins(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params
                : new ViewGroup.MarginLayoutParams(0, 0);
    }

    public abstract int getChildStart(View child);

    public abstract int getChildEnd(View child);

    public int getChildSize(View child) {
        return getChildEnd(child) - getChildStart(child);
    }

    public abstract int getContentStart();

    public abstract int getContentSize();

    public abstract int getEnd();
}
