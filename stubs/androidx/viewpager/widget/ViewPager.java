// Stand-in for AndroidX's ViewPager (not served as a jar): shows the pages of a PagerAdapter side
// by side, one screen wide each, with the current page in view; a horizontal swipe or
// setCurrentItem moves to another page, and the page-change listeners are told. Written from the
// app's callers.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** The page in view. */
    public int currentItem;
    private PagerAdapter adapter;
    private final List<ItemInfo> items = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private OnPageChangeListener pageChangeListener;
    private int offscreenPageLimit = 1;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private int dragOffset;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    static final class ItemInfo {
        Object object;
        int position;
    }

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
            this.adapter.startUpdate(this);
            for (ItemInfo info : items) {
                this.adapter.destroyItem(this, info.position, info.object);
            }
            this.adapter.finishUpdate(this);
            items.clear();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
        requestLayout();
    }

    /** The page in view and the adapter's state are kept with the screen's views (as AndroidX). */
    @Override
    protected android.os.Parcelable onSaveInstanceState() {
        android.os.Bundle saved = new android.os.Bundle();
        saved.putParcelable("super", super.onSaveInstanceState());
        saved.putInt("position", currentItem);
        saved.putParcelable("adapter", adapter != null ? adapter.saveState() : null);
        return saved;
    }

    @Override
    protected void onRestoreInstanceState(android.os.Parcelable state) {
        android.os.Bundle saved = (android.os.Bundle) state;
        saved.setClassLoader(getClass().getClassLoader());
        super.onRestoreInstanceState(saved.getParcelable("super"));
        if (adapter != null) { // an adapter set later starts on its first page
            setCurrentItem(saved.getInt("position")); // the pages near it are made now; their views' state is handed to them next
            adapter.restoreState(saved.getParcelable("adapter"), getClass().getClassLoader());
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        requestLayout();
        if (changed) {
            dispatchOnPageSelected(item);
            if (!smoothScroll) dispatchOnPageScrolled(item, 0f, 0); // a jump scrolls straight to the page, as the platform's does
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    private void dispatchOnPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPageSelected(position);
        }
    }

    private void dispatchOnPageScrolled(int position, float offset, int offsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, offset, offsetPixels);
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPageScrolled(position, offset, offsetPixels);
        }
    }

    private void dispatchOnScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onPageScrollStateChanged(state);
        }
    }

    void dataSetChanged() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            int newPos = adapter.getItemPosition(info.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            if (newPos == PagerAdapter.POSITION_NONE || newPos >= count) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.object);
            } else {
                info.position = newPos;
            }
        }
        adapter.finishUpdate(this);
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        populate();
        requestLayout();
    }

    /** Makes the pages around the current one and drops those further away. */
    void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int start = Math.max(0, currentItem - offscreenPageLimit);
        int end = Math.min(count - 1, currentItem + offscreenPageLimit);
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            if (info.position < start || info.position > end) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.object);
            }
        }
        for (int pos = start; pos <= end; pos++) {
            if (infoForPosition(pos) == null) {
                ItemInfo info = new ItemInfo();
                info.position = pos;
                info.object = adapter.instantiateItem(this, pos);
                items.add(info);
            }
        }
        ItemInfo current = infoForPosition(currentItem);
        adapter.setPrimaryItem(this, currentItem, current != null ? current.object : null);
        adapter.finishUpdate(this);
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo info : items) {
            if (adapter.isViewFromObject(child, info.object)) {
                return info;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                            ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.getMode(heightMeasureSpec)));
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = maxChildHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int pageWidth = width - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo info = adapter != null ? infoForChild(child) : null;
            int page = info != null ? info.position : currentItem;
            int left = getPaddingLeft() + (page - currentItem) * width - dragOffset;
            child.layout(left, getPaddingTop(), left + pageWidth, getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    startDrag();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    int width = Math.max(1, getWidth());
                    int offset = (int) -dx;
                    if ((currentItem == 0 && offset < 0) || (currentItem == adapter.getCount() - 1 && offset > 0)) {
                        offset = 0;
                    }
                    dragOffset = offset;
                    requestLayout();
                    int page = offset < 0 ? currentItem - 1 : currentItem;
                    float fraction = (offset < 0 ? width + offset : offset) / (float) width;
                    dispatchOnPageScrolled(page, fraction, (int) (fraction * width));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    int target = currentItem;
                    if (Math.abs(dragOffset) > getWidth() / 3) {
                        target += dragOffset > 0 ? 1 : -1;
                    }
                    dragging = false;
                    dragOffset = 0;
                    dispatchOnScrollStateChanged(SCROLL_STATE_SETTLING);
                    setCurrentItem(target, true);
                    dispatchOnPageScrolled(currentItem, 0f, 0);
                    dispatchOnScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
            }
            default:
                return true;
        }
    }

    private void startDrag() {
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        dispatchOnScrollStateChanged(SCROLL_STATE_DRAGGING);
    }

    /** Told as pages scroll and as a page comes to rest in view. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** An OnPageChangeListener whose hooks do nothing. */
    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
