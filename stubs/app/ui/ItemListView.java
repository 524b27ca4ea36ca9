// Stand-in for the bundled RecyclerView under the name some screens use (ItemListView, with its
// touch handler ItemTouchHandler kept in onItemTouchListeners, its Adapter, ViewHolder, ScrollListener
// and layoutManager): the
// RecyclerView stand-in under that name, the handlers fed through its item touch listeners and
// the adapter shown through a RecyclerView adapter that hands each call on to it.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ItemListView extends RecyclerView {
    /** Sees the touches on the list and may take them over from the children. */
    public interface ItemTouchHandler {
        void handleTouch(MotionEvent e);

        boolean interceptTouch(ItemListView list, MotionEvent e);
    }

    /** A view holder of the list. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The list's adapter; its rows are made and bound under either pair of names
     * (createViewHolder/bindViewHolder or onCreateViewHolder/onBindViewHolder).
     */
    public abstract static class Adapter {
        final RecyclerView.Adapter<ViewHolder> shown = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return Adapter.this.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                Adapter.this.bindViewHolder(holder, position);
            }

            @Override
            public int getItemCount() {
                return Adapter.this.getItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                return Adapter.this.getItemViewType(position);
            }
        };

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            throw new UnsupportedOperationException("the adapter makes no rows");
        }

        public void bindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position);
        }

        public void onBindViewHolder(ViewHolder holder, int position) {
        }
    }

    /** Shows the adapter's rows. */
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter == null ? null : adapter.shown);
    }

    /**
     * Hears the list's scrolling, handed the list under this name: kept in scrollListeners, or added
     * as a RecyclerView listener (then RecyclerView's calls are handed on).
     */
    public abstract static class OnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (recyclerView instanceof ItemListView) {
                onScrollStateChanged((ItemListView) recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView instanceof ItemListView) {
                onScrolled((ItemListView) recyclerView, dx, dy);
            }
        }

        public void onScrollStateChanged(ItemListView recyclerView, int newState) {
        }

        public void onScrolled(ItemListView recyclerView, int dx, int dy) {
        }
    }

    /** The scroll listener under the name the gift-card list's listener extends. */
    public abstract static class ScrollListener extends OnScrollListener {
    }

    /** The scroll listeners that the screens add themselves (null until one is added). */
    public List<OnScrollListener> scrollListeners;

    /** The adapter and layout manager shown now, as the screens read them. */
    public RecyclerView.Adapter listAdapter;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        listAdapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        layoutManager = manager;
        super.setLayoutManager(manager);
    }

    /** The touch handlers, in the order they were added. */
    public final List<ItemTouchHandler> onItemTouchListeners = new ArrayList<>();

    public ItemListView(Context context) {
        this(context, null);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                for (OnScrollListener listener : scrollListeners == null ? new ArrayList<OnScrollListener>() : new ArrayList<>(scrollListeners)) {
                    listener.onScrollStateChanged(ItemListView.this, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                for (OnScrollListener listener : scrollListeners == null ? new ArrayList<OnScrollListener>() : new ArrayList<>(scrollListeners)) {
                    listener.onScrolled(ItemListView.this, dx, dy);
                }
            }
        });
        addOnItemTouchListener(new OnItemTouchListener() {
            private ItemTouchHandler active;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                for (ItemTouchHandler handler : onItemTouchListeners) {
                    if (handler.interceptTouch(ItemListView.this, e)) {
                        active = handler;
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (active != null) {
                    active.handleTouch(e);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /** The child under the point, or null. */
    public View findChildUnder(float x, float y) {
        return findChildViewUnder(x, y);
    }
}
