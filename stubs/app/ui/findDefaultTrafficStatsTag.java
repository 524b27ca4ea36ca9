// Stand-in for the bundled ViewPager as the app's shrinker named it: shows one page of its adapter
// at a time, moves to another on setCurrentItem or a horizontal swipe, and tells its listeners
// (a page indicator) which page is shown.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class findDefaultTrafficStatsTag extends FrameLayout {
    /** Told the position of each page that is shown. */
    public interface PageListener {
        void onPageShown(int position);
    }

    private setRecycledViewPool adapter;
    private int currentItem;
    private float downX;
    private final int swipeSlop;
    final List<PageListener> listeners = new ArrayList<>();

    public findDefaultTrafficStatsTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setAdapter(setRecycledViewPool adapter) {
        this.adapter = adapter;
        currentItem = 0;
        show();
    }

    public setRecycledViewPool getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.IconCompatParcelizer();
        currentItem = Math.max(0, Math.min(item, count - 1));
        show();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void show() {
        if (adapter == null || adapter.IconCompatParcelizer() == 0) {
            return;
        }
        adapter.showPage(this, currentItem);
        for (PageListener listener : new ArrayList<>(listeners)) {
            listener.onPageShown(currentItem);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > swipeSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > swipeSlop) {
                    setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
                }
                return true;
            default:
                return true;
        }
    }
}
