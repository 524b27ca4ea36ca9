/*
 * Implements both list scroll callbacks with empty bodies, so scroll events are accepted and
 * ignored.
 */
package app.ui;

import android.widget.AbsListView;

final class NoOpScrollListener implements AbsListView.OnScrollListener {
    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
