// Stand-in for AndroidX's SwipeRefreshLayout (not served as a jar), under the short name the app's
// code uses: a FrameLayout that tells its listener to refresh when it is pulled down past a distance
// while its content is at the top, and keeps whether a refresh is showing. Written from its callers.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class RefreshCallback extends FrameLayout {
    /** Told when the user pulls the content down to refresh it. */
    public interface Listener {
        void onRefresh();
    }

    public interface OnRefreshListener extends Listener {
    }

    public boolean refreshing;
    private Listener listener;
    private float downY = -1;

    public RefreshCallback(Context context) {
        this(context, null);
    }

    public RefreshCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(Listener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The distance of a pull that starts a refresh: a quarter of the height, at least 64 dp. */
    private float trigger() {
        return Math.max(getHeight() / 4f, 64 * getResources().getDisplayMetrics().density);
    }

    private boolean contentAtTop() {
        return getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = contentAtTop() ? event.getY() : -1;
        }
        return isEnabled() && !refreshing && downY >= 0 && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getY() - downY > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = contentAtTop() ? event.getY() : -1;
            return isEnabled() && downY >= 0;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && !refreshing && downY >= 0
                && event.getY() - downY >= trigger()) {
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            downY = -1;
        }
        return true;
    }
}
