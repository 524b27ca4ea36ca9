// Stand-in for the toolkit's recycling list (RecyclerView) under the names EdgeSnapHelper reads: the
// list (whether it clips to its padding), its layout (ItemLayout: the axes it scrolls, its item
// count, its children through a ChildTracker, an item view's position from its layout params) and
// the fling scroller's direction provider.
package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RecyclingListView extends FrameLayout {
    public boolean clipToPadding = true;

    public RecyclingListView(Context context) {
        super(context);
    }

    /** Lays out the list's item views. */
    public abstract static class ItemLayout {
        public RecyclingListView listView;
        public ChildTracker childTracker;

        /** The layout params of an item view: its adapter position, -1 when it has none. */
        public static class LayoutParams extends ViewGroup.MarginLayoutParams {
            public int position = -1;

            public LayoutParams(int width, int height) {
                super(width, height);
            }
        }

        public abstract boolean canScrollHorizontally();

        public abstract boolean canScrollVertically();

        public abstract int getItemCount();

        public static int getPosition(View view) {
            ViewGroup.LayoutParams params = view == null ? null : view.getLayoutParams();
            return params instanceof LayoutParams ? ((LayoutParams) params).position : -1;
        }

        int getWidth() {
            return listView == null ? 0 : listView.getWidth();
        }

        int getHeight() {
            return listView == null ? 0 : listView.getHeight();
        }

        int getPaddingLeft() {
            return listView == null ? 0 : listView.getPaddingLeft();
        }

        int getPaddingTop() {
            return listView == null ? 0 : listView.getPaddingTop();
        }

        int getPaddingRight() {
            return listView == null ? 0 : listView.getPaddingRight();
        }

        int getPaddingBottom() {
            return listView == null ? 0 : listView.getPaddingBottom();
        }
    }

    /** The list's smooth scroller. */
    public static final class AnimatedScroller {
        private AnimatedScroller() {
        }

        /** A layout that tells which way the list scrolls to reach a position. */
        public interface ScrollDirectionProvider {
            PointF computeScrollVector(int targetPosition);
        }
    }
}
