// Stand-in for AndroidX's RecyclerView (not served as a jar): a ViewGroup that asks its adapter for one
// view per item, lets its layout manager place them, scrolls them, draws its item decorations and
// finds the child under a point. Written from the app's callers; the members are the ones they call.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public Adapter adapter;
    // An item tap goes to this listener unless clicks are disabled (the survey picker's adapter reads both).
    public boolean clicksDisabled;
    public OnItemClickListener onItemClickListener;
    LayoutManager layout;
    final Recycler recycler = new Recycler();
    final State state = new State();
    protected final ArrayList<ItemDecoration> itemDecorations = new ArrayList<>();
    protected final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private OnScrollListener scrollListener;
    private OnItemTouchListener activeTouchListener;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }
    };
    private boolean dataChanged;
    private boolean clipToPadding = true;
    private int scrollState = SCROLL_STATE_IDLE;
    private final int touchSlop;
    private float lastX, lastY, downX, downY;
    private final Rect tmpRect = new Rect();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        String manager = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layoutManager");
        if (manager != null) { // app:layoutManager names the layout manager class (a short name is one of this package's)
            try {
                setLayoutManager((LayoutManager) Class.forName(manager.contains(".") ? manager : "androidx.recyclerview.widget." + manager).getConstructor(Context.class).newInstance(context));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not make the layout manager " + manager, e);
            }
        }
    }

    // ----- adapter and layout manager -----

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        removeAllHolders();
        recycler.pool.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        dataChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager == layout) {
            return;
        }
        removeAllHolders();
        if (layout != null) {
            layout.setRecyclerView(null);
        }
        layout = layoutManager;
        if (layoutManager != null) {
            if (layoutManager.recyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layoutManager + " is already attached to a RecyclerView");
            }
            layoutManager.setRecyclerView(this);
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        recycler.pool = pool != null ? pool : new RecycledViewPool();
    }

    public RecycledViewPool getRecycledViewPool() {
        return recycler.pool;
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        this.clipToPadding = clipToPadding;
    }

    @Override
    public boolean getClipToPadding() {
        return clipToPadding;
    }

    // ----- decorations and listeners -----

    public void addItemDecoration(ItemDecoration decoration) {
        addItemDecoration(decoration, -1);
    }

    public void addItemDecoration(ItemDecoration decoration, int index) {
        if (index < 0) {
            itemDecorations.add(decoration);
        } else {
            itemDecorations.add(index, decoration);
        }
        requestLayout();
        invalidate();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return itemDecorations.get(index);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    // ----- positions and children -----

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    static ViewHolder holderOf(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).holder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = holderOf(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = holderOf(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public int getChildPosition(View child) {
        return getChildAdapterPosition(child);
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = holderOf(getChildAt(i));
            if (holder != null && holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    // ----- scrolling -----

    public int getScrollState() {
        return scrollState;
    }

    protected void setScrollState(int state) {
        if (state == getScrollState()) {
            return;
        }
        scrollState = state;
        dispatchOnScrollStateChanged(state);
    }

    protected void dispatchOnScrollStateChanged(int state) {
        if (layout != null) {
            layout.onScrollStateChanged(state);
        }
        onScrollStateChanged(state);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(this, state);
        }
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, dx, dy);
        }
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** Scrolls by the given amounts as far as the content allows; returns true if it moved. */
    boolean scrollByInternal(int dx, int dy) {
        if (layout == null || adapter == null) {
            return false;
        }
        int consumedX = 0;
        int consumedY = 0;
        if (dx != 0 && layout.canScrollHorizontally()) {
            consumedX = layout.scrollHorizontallyBy(dx, recycler, state);
        }
        if (dy != 0 && layout.canScrollVertically()) {
            consumedY = layout.scrollVerticallyBy(dy, recycler, state);
        }
        if (consumedX != 0 || consumedY != 0) {
            invalidate();
            dispatchOnScrolled(consumedX, consumedY);
            return true;
        }
        return false;
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        // A RecyclerView has no absolute scroll position; callers use scrollToPosition.
    }

    public void smoothScrollBy(int dx, int dy) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollByInternal(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void scrollToPosition(int position) {
        stopScroll();
        if (layout != null) {
            layout.scrollToPosition(position);
            awakenScrollBars();
        }
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return layout != null && layout.canScrollHorizontally() ? layout.scrollOffset : 0;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return layout != null && layout.canScrollVertically() ? layout.scrollOffset : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return layout != null && layout.canScrollHorizontally() ? layout.contentExtent : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return layout != null && layout.canScrollVertically() ? layout.contentExtent : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return layout != null && layout.canScrollHorizontally() ? getWidth() : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return layout != null && layout.canScrollVertically() ? getHeight() : 0;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return layout != null && layout.canScrollHorizontally() && layout.canScrollBy(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return layout != null && layout.canScrollVertically() && layout.canScrollBy(direction);
    }

    // ----- touch -----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchToItemTouchListeners(e, true)) {
            return true;
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = lastY = e.getY();
            if (getScrollState() == SCROLL_STATE_SETTLING) {
                setScrollState(SCROLL_STATE_DRAGGING);
            }
        } else if (action == MotionEvent.ACTION_MOVE && layout != null) {
            float dx = e.getX() - downX;
            float dy = e.getY() - downY;
            if ((layout.canScrollHorizontally() && Math.abs(dx) > touchSlop)
                    || (layout.canScrollVertically() && Math.abs(dy) > touchSlop)) {
                lastX = e.getX();
                lastY = e.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
            }
        }
        return getScrollState() == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dispatchToItemTouchListeners(e, false)) {
            return true;
        }
        if (layout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    if ((layout.canScrollHorizontally() && Math.abs(dx) > touchSlop)
                            || (layout.canScrollVertically() && Math.abs(dy) > touchSlop)) {
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    scrollByInternal((int) (lastX - e.getX()), (int) (lastY - e.getY()));
                }
                lastX = e.getX();
                lastY = e.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private boolean dispatchToItemTouchListeners(MotionEvent e, boolean intercept) {
        int action = e.getActionMasked();
        if (activeTouchListener != null) {
            if (action == MotionEvent.ACTION_DOWN) {
                activeTouchListener = null;
            } else {
                activeTouchListener.onTouchEvent(this, e);
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    activeTouchListener = null;
                }
                return true;
            }
        }
        // From onInterceptTouchEvent the listeners see every event; from onTouchEvent every event
        // but the down, which onInterceptTouchEvent has shown them already.
        if (intercept || action != MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < itemTouchListeners.size(); i++) {
                OnItemTouchListener listener = itemTouchListeners.get(i);
                if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                    activeTouchListener = listener;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        for (int i = 0; i < itemTouchListeners.size(); i++) {
            itemTouchListeners.get(i).onRequestDisallowInterceptTouchEvent(disallow);
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    // ----- measuring, layout and drawing -----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        if (layout == null || adapter == null || (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)) {
            setMeasuredDimension(widthMode != MeasureSpec.EXACTLY ? getPaddingLeft() + getPaddingRight() : width,
                    heightMode != MeasureSpec.EXACTLY ? getPaddingTop() + getPaddingBottom() : height);
            return;
        }
        // Lays the items out once against the offered size and measures the space they take.
        layout.setMeasureSpecs(widthSpec, heightSpec);
        layoutChildren(false);
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            right = Math.max(right, child.getRight() + lp.rightMargin + lp.decorInsets.right);
            bottom = Math.max(bottom, child.getBottom() + lp.bottomMargin + lp.decorInsets.bottom);
        }
        if (layout.canScrollHorizontally()) {
            right = layout.contentExtent;
        }
        if (layout.canScrollVertically()) {
            bottom = layout.contentExtent;
        }
        int w = widthMode == MeasureSpec.EXACTLY ? width : right + getPaddingRight();
        int h = heightMode == MeasureSpec.EXACTLY ? height : bottom + getPaddingBottom();
        if (widthMode == MeasureSpec.AT_MOST) {
            w = Math.min(w, width);
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            h = Math.min(h, height);
        }
        setMeasuredDimension(w, h);
    }

    /** The layout manager's state that a recreated screen's list was given back, until its next layout. */
    private Parcelable pendingLayoutState;

    @Override
    protected Parcelable onSaveInstanceState() {
        android.os.Bundle saved = new android.os.Bundle();
        saved.putParcelable("super", super.onSaveInstanceState());
        saved.putParcelable("layout", pendingLayoutState != null ? pendingLayoutState : layout != null ? layout.onSaveInstanceState() : null);
        return saved;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        android.os.Bundle saved = (android.os.Bundle) state;
        saved.setClassLoader(getClass().getClassLoader());
        super.onRestoreInstanceState(saved.getParcelable("super"));
        pendingLayoutState = saved.getParcelable("layout");
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) {
            return;
        }
        layout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layoutChildren(true);
    }

    private void layoutChildren(boolean laidOut) {
        if (adapter == null) {
            removeAllHolders();
            return;
        }
        if (pendingLayoutState != null) { // a recreated screen's list is scrolled back at its first layout with an adapter
            layout.onRestoreInstanceState(pendingLayoutState);
            pendingLayoutState = null;
        }
        state.previousItemCount = state.itemCount;
        state.itemCount = adapter.getItemCount();
        if (dataChanged) {
            // Every holder is rebound: the adapter's data may have changed under each position.
            for (int i = 0; i < getChildCount(); i++) {
                ViewHolder holder = holderOf(getChildAt(i));
                if (holder != null) {
                    holder.invalid = true;
                }
            }
            dataChanged = false;
        }
        layout.onLayoutChildren(recycler, state);
        recycler.recycleScrap();
        layout.onLayoutCompleted(state);
        // As the widget does, the scroll listeners hear (0, 0) when a layout (not a measure) changes the range of items shown.
        if (!laidOut) {
            return;
        }
        int first = getChildCount() == 0 ? -1 : getChildAdapterPosition(getChildAt(0));
        int last = getChildCount() == 0 ? -1 : getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (first != shownFirst || last != shownLast) {
            shownFirst = first;
            shownLast = last;
            dispatchOnScrolled(0, 0);
        }
    }

    private int shownFirst = -1, shownLast = -1;

    private void removeAllHolders() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            ViewHolder holder = holderOf(child);
            removeViewAt(i);
            if (holder != null) {
                recycler.recycle(holder);
            }
        }
    }

    void getItemDecorInsets(View child, Rect out) {
        out.setEmpty();
        for (int i = 0; i < itemDecorations.size(); i++) {
            tmpRect.setEmpty();
            itemDecorations.get(i).getItemOffsets(tmpRect, child, this, state);
            out.left += tmpRect.left;
            out.top += tmpRect.top;
            out.right += tmpRect.right;
            out.bottom += tmpRect.bottom;
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (int i = 0; i < itemDecorations.size(); i++) {
            itemDecorations.get(i).onDraw(c, this, state);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (int i = 0; i < itemDecorations.size(); i++) {
            itemDecorations.get(i).onDrawOver(c, this, state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (layout != null) {
            return layout.generateDefaultLayoutParams();
        }
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // An item inflated into the list gets its layout manager's params, as with the widget.
        return layout != null ? layout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    // ----- nested types -----

    /** Hands the list its items: how many there are, a holder per view type, and binding. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable observable = new AdapterDataObservable(), observers = observable;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.itemViewType = viewType;
            return holder;
        }

        @SuppressWarnings("unchecked")
        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            holder.invalid = false;
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observable.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observable.remove(observer);
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    /** Told of each change in an adapter's data. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    /** The observers of an adapter's data. */
    public static class AdapterDataObservable {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        void add(AdapterDataObserver observer) {
            if (observers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            observers.add(observer);
        }

        void remove(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public void registerObserver(AdapterDataObserver observer) {
            add(observer);
        }

        public void notifyChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }
    }

    /** One item's view and its place in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType = INVALID_TYPE;
        boolean invalid = true;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner == null ? NO_POSITION : position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
        }

        void setOwner(RecyclerView owner) {
            this.owner = owner;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + position + "}";
        }
    }

    /** Layout parameters of an item view: its margins, its holder and the decorations' insets. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;
        final Rect decorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.MarginLayoutParams) source);
        }

        void setHolder(ViewHolder holder) {
            this.holder = holder;
        }

        public int getViewAdapterPosition() {
            return holder == null ? NO_POSITION : holder.getAdapterPosition();
        }

        public int getViewLayoutPosition() {
            return holder == null ? NO_POSITION : holder.getLayoutPosition();
        }
    }

    /** What the list knows during a layout pass. */
    public static class State {
        int itemCount;
        int previousItemCount;

        public int getItemCount() {
            return itemCount;
        }

        public boolean isPreLayout() {
            return false;
        }

        public int getPreviousItemCount() {
            return previousItemCount;
        }

        @Override
        public String toString() {
            return "State{itemCount=" + itemCount + "}";
        }
    }

    /** Spare holders, kept by view type for reuse. */
    public static class RecycledViewPool {
        private final SparseArray<ArrayList<ViewHolder>> scrap = new SparseArray<>();
        private final SparseArray<Integer> maxScrap = new SparseArray<>();

        public void clear() {
            scrap.clear();
        }

        public ViewHolder getRecycledView(int viewType) {
            ArrayList<ViewHolder> list = scrap.get(viewType);
            return list == null || list.isEmpty() ? null : list.remove(list.size() - 1);
        }

        public void putRecycledView(ViewHolder holder) {
            int type = holder.getItemViewType();
            ArrayList<ViewHolder> list = scrap.get(type);
            if (list == null) {
                list = new ArrayList<>();
                scrap.put(type, list);
            }
            if (list.size() < maxScrap.get(type, 5)) {
                holder.position = NO_POSITION;
                holder.invalid = true;
                list.add(holder);
            }
        }
    }

    /** Hands out item views for positions, reusing the ones laid out before and the pool's. */
    public final class Recycler {
        RecycledViewPool pool = new RecycledViewPool();
        final ArrayList<ViewHolder> attachedScrap = new ArrayList<>();

        public View getViewForPosition(int position) {
            if (adapter == null) {
                throw new IllegalStateException("No adapter attached");
            }
            if (position < 0 || position >= state.getItemCount()) {
                throw new IndexOutOfBoundsException("Invalid item position " + position + ". Item count:" + state.getItemCount());
            }
            int type = adapter.getItemViewType(position);
            ViewHolder holder = null;
            for (int i = 0; i < attachedScrap.size(); i++) {
                ViewHolder h = attachedScrap.get(i);
                if (h.position == position && h.itemViewType == type && !h.invalid) {
                    holder = attachedScrap.remove(i);
                    break;
                }
            }
            if (holder == null) {
                for (int i = 0; i < attachedScrap.size(); i++) {
                    ViewHolder h = attachedScrap.get(i);
                    if (h.position == position && h.itemViewType == type) {
                        holder = attachedScrap.remove(i);
                        break;
                    }
                }
            }
            if (holder == null) {
                holder = pool.getRecycledView(type);
            }
            if (holder == null) {
                holder = adapter.createViewHolder(RecyclerView.this, type);
            }
            holder.itemViewType = type;
            if (holder.invalid || holder.position != position) {
                holder.setOwner(RecyclerView.this);
                adapter.bindViewHolder(holder, position);
            }
            holder.setOwner(RecyclerView.this);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rvLp;
            if (lp == null) {
                rvLp = (LayoutParams) generateDefaultLayoutParams();
                holder.itemView.setLayoutParams(rvLp);
            } else if (!checkLayoutParams(lp)) {
                rvLp = (LayoutParams) generateLayoutParams(lp);
                holder.itemView.setLayoutParams(rvLp);
            } else {
                rvLp = (LayoutParams) lp;
            }
            rvLp.setHolder(holder);
            return holder.itemView;
        }

        void scrap(ViewHolder holder) {
            attachedScrap.add(holder);
        }

        void recycle(ViewHolder holder) {
            if (adapter != null) {
                adapter.onViewRecycled(holder);
            }
            holder.setOwner(null);
            pool.putRecycledView(holder);
        }

        void recycleScrap() {
            for (int i = 0; i < attachedScrap.size(); i++) {
                recycle(attachedScrap.get(i));
            }
            attachedScrap.clear();
        }
    }

    /**
     * Places the item views. This base lays every item out in one line, down the list or (when
     * canScrollHorizontally() is true) across it, with its margins and decorations, and scrolls
     * that line within the list's bounds; subclasses choose the direction and may lay out otherwise.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int scrollOffset;
        int contentExtent;
        private int pendingPosition = NO_POSITION;
        private int widthSpec;
        private int heightSpec;

        void setRecyclerView(RecyclerView rv) {
            recyclerView = rv;
            scrollOffset = 0;
        }

        void setMeasureSpecs(int widthSpec, int heightSpec) {
            this.widthSpec = widthSpec;
            this.heightSpec = heightSpec;
        }

        public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return canScrollHorizontally()
                    ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        public void onLayoutChildren(Recycler recycler, State state) {
            detachAndScrapAttachedViews(recycler);
            boolean horizontal = canScrollHorizontally();
            int count = state.getItemCount();
            int start = horizontal ? getPaddingLeft() : getPaddingTop();
            int cross = horizontal ? getPaddingTop() : getPaddingLeft();
            int pos = start;
            int[] starts = new int[count];
            for (int i = 0; i < count; i++) {
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                starts[i] = pos;
                if (horizontal) {
                    int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
                    int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
                    layoutDecoratedWithMargins(child, pos, cross, pos + w, cross + h);
                    pos += w;
                } else {
                    int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
                    int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
                    layoutDecoratedWithMargins(child, cross, pos, cross + w, pos + h);
                    pos += h;
                }
            }
            contentExtent = pos + (horizontal ? getPaddingRight() : getPaddingBottom());
            if (pendingPosition != NO_POSITION && pendingPosition < count) {
                scrollOffset = starts[pendingPosition] - start;
            }
            pendingPosition = NO_POSITION;
            int max = maxScroll();
            scrollOffset = Math.max(0, Math.min(scrollOffset, max));
            if (horizontal) {
                offsetChildrenHorizontal(-scrollOffset);
            } else {
                offsetChildrenVertical(-scrollOffset);
            }
        }

        public void onLayoutCompleted(State state) {
        }

        private int viewport() {
            if (canScrollHorizontally()) {
                return getWidth();
            }
            return getHeight();
        }

        int maxScroll() {
            return Math.max(0, contentExtent - viewport());
        }

        boolean canScrollBy(int direction) {
            return direction < 0 ? scrollOffset > 0 : scrollOffset < maxScroll();
        }

        private int scrollLineBy(int d) {
            int target = Math.max(0, Math.min(scrollOffset + d, maxScroll()));
            int consumed = target - scrollOffset;
            scrollOffset = target;
            if (canScrollHorizontally()) {
                offsetChildrenHorizontal(-consumed);
            } else {
                offsetChildrenVertical(-consumed);
            }
            return consumed;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return canScrollHorizontally() ? scrollLineBy(dx) : 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return canScrollVertically() ? scrollLineBy(dy) : 0;
        }

        public void scrollToPosition(int position) {
            pendingPosition = position;
            requestLayout();
        }

        public void onScrollStateChanged(int state) {
        }

        public int getChildCount() {
            return recyclerView != null ? recyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return recyclerView != null ? recyclerView.getChildAt(index) : null;
        }

        public int getWidth() {
            if (recyclerView == null) {
                return 0;
            }
            return View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED && recyclerView.getWidth() == 0
                    ? 0 : Math.max(recyclerView.getWidth(), View.MeasureSpec.getSize(widthSpec));
        }

        public int getHeight() {
            if (recyclerView == null) {
                return 0;
            }
            return View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.UNSPECIFIED && recyclerView.getHeight() == 0
                    ? 0 : Math.max(recyclerView.getHeight(), View.MeasureSpec.getSize(heightSpec));
        }

        public int getPaddingLeft() {
            return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return recyclerView != null ? recyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return recyclerView != null ? recyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
        }

        public int getPosition(View view) {
            ViewHolder holder = holderOf(view);
            return holder == null ? NO_POSITION : holder.getLayoutPosition();
        }

        public View findViewByPosition(int position) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (getPosition(child) == position) {
                    return child;
                }
            }
            return null;
        }

        public void addView(View child) {
            addView(child, -1);
        }

        public void addView(View child, int index) {
            if (child.getParent() == recyclerView) {
                return;
            }
            recyclerView.addViewInLayout(child, index, child.getLayoutParams(), true);
        }

        public void detachAndScrapAttachedViews(Recycler recycler) {
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                recyclerView.removeViewInLayout(child);
                ViewHolder holder = holderOf(child);
                if (holder != null) {
                    recycler.scrap(holder);
                }
            }
        }

        public void measureChild(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            recyclerView.getItemDecorInsets(child, lp.decorInsets);
            widthUsed += lp.decorInsets.left + lp.decorInsets.right;
            heightUsed += lp.decorInsets.top + lp.decorInsets.bottom;
            child.measure(
                    getChildMeasureSpec(getWidth(), getPaddingLeft() + getPaddingRight() + widthUsed, lp.width, canScrollHorizontally()),
                    getChildMeasureSpec(getHeight(), getPaddingTop() + getPaddingBottom() + heightUsed, lp.height, canScrollVertically()));
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            measureChild(child, widthUsed + lp.leftMargin + lp.rightMargin, heightUsed + lp.topMargin + lp.bottomMargin);
        }

        public static int getChildMeasureSpec(int parentSize, int padding, int childDimension, boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            if (childDimension >= 0) {
                return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
            }
            if (canScroll) {
                return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                return View.MeasureSpec.makeMeasureSpec(size, size == 0 ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
            }
            return View.MeasureSpec.makeMeasureSpec(size, size == 0 ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.AT_MOST);
        }

        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.decorInsets;
            child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }

        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).decorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((LayoutParams) child.getLayoutParams()).decorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - getLeftDecorationWidth(child);
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - getTopDecorationHeight(child);
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + getRightDecorationWidth(child);
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + getBottomDecorationHeight(child);
        }

        public int getLeftDecorationWidth(View child) {
            return ((LayoutParams) child.getLayoutParams()).decorInsets.left;
        }

        public int getTopDecorationHeight(View child) {
            return ((LayoutParams) child.getLayoutParams()).decorInsets.top;
        }

        public int getRightDecorationWidth(View child) {
            return ((LayoutParams) child.getLayoutParams()).decorInsets.right;
        }

        public int getBottomDecorationHeight(View child) {
            return ((LayoutParams) child.getLayoutParams()).decorInsets.bottom;
        }

        public void offsetChildrenHorizontal(int dx) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
        }

        public void offsetChildrenVertical(int dy) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(dy);
            }
        }

        public Parcelable onSaveInstanceState() {
            return null;
        }

        public void onRestoreInstanceState(Parcelable state) {
        }
    }

    /** Draws around and over the items and sets the space around each. */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            onDraw(c, parent);
        }

        public void onDraw(Canvas c, RecyclerView parent) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            onDrawOver(c, parent);
        }

        public void onDrawOver(Canvas c, RecyclerView parent) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, parent.getChildLayoutPosition(view), parent);
        }

        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Told which item of the list was tapped. */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position);
    }

    /** Sees the list's touch events before the list scrolls on them. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /** An OnItemTouchListener that takes nothing. */
    public static class SimpleOnItemTouchListener implements OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /** Told when the list scrolls and when its scroll state changes. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
