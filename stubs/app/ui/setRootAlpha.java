// Stand-in for the bundled RecyclerView as the app's shrinker named it (setRootAlpha, its adapter
// "read", its view holder "setContentView", ...): the AndroidX RecyclerView stand-in under those
// names, with the members the callers use handed on to it.
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class setRootAlpha extends RecyclerView {
    /** The scroll state (idle, dragging, settling). */
    public int setForceShowIcon;
    /** The recycler, holding the pool of spare holders. */
    public final ResultReceiverWrapper setShortcut = new ResultReceiverWrapper();
    /** The item touch listeners. */
    public final ArrayList<OnItemTouchListener> setBackgroundResource = itemTouchListeners;

    public setRootAlpha(Context context) {
        this(context, null);
    }

    public setRootAlpha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public setRootAlpha(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setShortcut.write = new Token();
        setRecycledViewPool(setShortcut.write);
    }

    /** The child under the point, or null. */
    public View IconCompatParcelizer(float x, float y) {
        return findChildViewUnder(x, y);
    }

    public void IconCompatParcelizer(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /** The adapter position of a holder of this list. */
    public int IconCompatParcelizer(setContentView holder) {
        return holder.MediaMetadataCompat == this ? holder.getAdapterPosition() : NO_POSITION;
    }

    /** The adapter position of an item view. */
    public static int write(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).getViewAdapterPosition() : NO_POSITION;
    }

    /** Stops any scroll under way. */
    public void write() {
        stopScroll();
    }

    /** Tells the listeners of a scroll state that was set. */
    public void write(int state) {
        dispatchOnScrollStateChanged(state);
    }

    @Override
    public int getScrollState() {
        return setForceShowIcon;
    }

    @Override
    protected void setScrollState(int state) {
        if (state != setForceShowIcon) {
            setForceShowIcon = state;
            dispatchOnScrollStateChanged(state);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemReceiver;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemReceiver((ViewGroup.MarginLayoutParams) super.generateDefaultLayoutParams());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemReceiver(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ViewGroup.MarginLayoutParams
                ? new ItemReceiver((ViewGroup.MarginLayoutParams) p) : new ItemReceiver(p);
    }

    /** The adapter: write() is the item count, read(int) the view type, write(parent, type) makes a holder, write(holder, position) binds it. */
    public abstract static class read<VH extends setContentView> extends Adapter<VH> {
        public final Observable MediaBrowserCompat$CustomActionResultReceiver = new Observable(this);

        public abstract int write();

        public int read(int position) {
            return 0;
        }

        public abstract VH write(ViewGroup parent, int viewType);

        public abstract void write(VH holder, int position);

        @Override
        public int getItemCount() {
            return write();
        }

        @Override
        public int getItemViewType(int position) {
            return read(position);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return write(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            write(holder, position);
        }
    }

    /** The adapter's observers: RemoteActionCompatParcelizer() tells them the data changed. */
    public static final class Observable {
        private final Adapter<?> adapter;

        Observable(Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void RemoteActionCompatParcelizer() {
            adapter.notifyDataSetChanged();
        }
    }

    /** The view holder; MediaMetadataCompat is the list it is laid out in, MediaBrowserCompat$CustomActionResultReceiver its item view. */
    public abstract static class setContentView extends ViewHolder {
        public setRootAlpha MediaMetadataCompat;
        public final View MediaBrowserCompat$CustomActionResultReceiver = itemView;

        public setContentView(View itemView) {
            super(itemView);
        }

        @Override
        protected void onOwnerChanged(RecyclerView owner) {
            MediaMetadataCompat = owner instanceof setRootAlpha ? (setRootAlpha) owner : null;
        }
    }

    /** An item view's layout params; MediaMetadataCompat is its holder. */
    public static class ItemReceiver extends LayoutParams {
        public setContentView MediaMetadataCompat;

        public ItemReceiver(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public ItemReceiver(int width, int height) {
            super(width, height);
        }

        public ItemReceiver(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public ItemReceiver(ViewGroup.LayoutParams source) {
            super(source);
        }

        @Override
        protected void onHolderChanged(ViewHolder holder) {
            MediaMetadataCompat = holder instanceof setContentView ? (setContentView) holder : null;
        }
    }

    /** The layout state as the decorations see it. */
    public static final class _2 {
        /** Whether this is a pre-layout pass. */
        public boolean IconCompatParcelizer;
        /** The item count of the previous layout. */
        public int MediaBrowserCompat$SearchResultReceiver;
        /** Items removed since the previous layout that were not on screen. */
        public int read;
        /** The item count. */
        public int MediaBrowserCompat$MediaItem;

        _2(State state) {
            IconCompatParcelizer = state.isPreLayout();
            MediaBrowserCompat$SearchResultReceiver = state.getPreviousItemCount();
            MediaBrowserCompat$MediaItem = state.getItemCount();
        }
    }

    /** An item decoration: item offsets, drawing under the items and drawing over them. */
    public abstract static class MediaMetadataCompat extends ItemDecoration {
        public void MediaBrowserCompat$CustomActionResultReceiver(Rect outRect, View view, _2 state) {
            outRect.set(0, 0, 0, 0);
        }

        public void IconCompatParcelizer(Canvas c, setRootAlpha parent) {
        }

        public void RemoteActionCompatParcelizer(Canvas c, setRootAlpha parent) {
        }

        /** Draws under the items of the list under its other name (RecyclerListView). */
        public void onDraw(Canvas c, RecyclerListView parent) {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            MediaBrowserCompat$CustomActionResultReceiver(outRect, view, new _2(state));
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            if (parent instanceof setRootAlpha) {
                IconCompatParcelizer(c, (setRootAlpha) parent);
            } else if (parent instanceof RecyclerListView) {
                onDraw(c, (RecyclerListView) parent);
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            if (parent instanceof setRootAlpha) {
                RemoteActionCompatParcelizer(c, (setRootAlpha) parent);
            }
        }
    }

    /** An item touch listener: IconCompatParcelizer intercepts, RemoteActionCompatParcelizer takes the events after. */
    public interface ExtraBinderRequestResultReceiver extends OnItemTouchListener {
        boolean IconCompatParcelizer(setRootAlpha rv, MotionEvent e);

        void RemoteActionCompatParcelizer(MotionEvent e);

        @Override
        default boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return rv instanceof setRootAlpha && IconCompatParcelizer((setRootAlpha) rv, e);
        }

        @Override
        default void onTouchEvent(RecyclerView rv, MotionEvent e) {
            RemoteActionCompatParcelizer(e);
        }

        @Override
        default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /** The recycler; write is its pool of spare holders. */
    public static final class ResultReceiverWrapper {
        public Token write;
    }

    /** The pool of spare holders; IconCompatParcelizer() empties it. */
    public static class Token extends RecycledViewPool {
        public void IconCompatParcelizer() {
            clear();
        }
    }
}
