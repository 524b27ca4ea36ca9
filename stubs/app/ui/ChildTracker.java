// Stand-in for the toolkit's tracker of a list's child views (see RecyclingListView): the children
// the list holds, some of them hidden (animating out); an index among the visible children is
// turned into the index among all of them.
package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ChildTracker {
    /** The list's children. */
    public interface Callback {
        int getChildCount();

        View getChildAt(int index);
    }

    public final Callback callback;
    public final List<View> hiddenViews = new ArrayList<>();

    public ChildTracker(Callback callback) {
        this.callback = callback;
    }

    /** The index among all children of the index-th child that is not hidden. */
    public int getOffset(int index) {
        int visible = -1;
        for (int i = 0; i < callback.getChildCount(); i++) {
            if (!hiddenViews.contains(callback.getChildAt(i)) && ++visible == index) {
                return i;
            }
        }
        return -1;
    }
}
