/*
 * Scroll listener that enables scrollTopButton only while the first visible row's top edge is at
 * or below the list's top.
 */
package app.ui;

import android.widget.AbsListView;

final
class HelpActivity$12 implements AbsListView.OnScrollListener {
    private HelpActivity helpActivity;

    HelpActivity$12(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onScroll(final AbsListView absListView, final int n, final int n2, final int n3) {
        int top;
        // A null or empty list counts as top 0, which enables the button. A top of -40, where the
        // row is partly scrolled off, disables it. The firstVisibleItem argument is not consulted.
        if (this.helpActivity.expandableList != null && this.helpActivity.expandableList.getChildCount() != 0) {
            top = this.helpActivity.expandableList.getChildAt(0).getTop();
        }
        else {
            top = 0;
        }
        this.helpActivity.scrollTopButton.setEnabled(top >= 0);
    }

    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int n) {
    }
}
