// Stand-in for the bundled RecyclerView under the name some screens use (ItemListView, with its
// touch handler ItemTouchHandler kept in onItemTouchListeners): the RecyclerView stand-in under
// that name, the handlers fed through its item touch listeners.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ItemListView extends RecyclerView {
    /** Sees the touches on the list and may take them over from the children. */
    public interface ItemTouchHandler {
        void handleTouch(MotionEvent e);

        boolean interceptTouch(ItemListView list, MotionEvent e);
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
