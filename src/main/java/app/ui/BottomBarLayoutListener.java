/*
 * Runs on every global layout pass and sets the activity's bottom bar visibility. The bar is shown
 * only when the bottom-bar resource flag is on and the window's visible frame is at most 100
 * pixels shorter than the root view; otherwise the bar is hidden.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class BottomBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private View rootView;
    private AccountActivity2 activity;

    BottomBarLayoutListener(AccountActivity2 activity, View view) {
        this.activity = activity;
        rootView = view;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();

        rootView.getWindowVisibleDisplayFrame(r);
        // heightDiff is the part of the root height outside the visible frame. For example, a
        // 2000-pixel root with a frame from 0 to 1200 gives 800, which hides the bar.
        int heightDiff = rootView.getRootView().getHeight()
                - (r.bottom - r.top);
        if ((activity.getResources().getBoolean(
                R.bool.is_bottombar_button_enabled))
                && heightDiff <= 100)
            activity.bottomBar.setVisibility(View.VISIBLE);
        else
            activity.bottomBar.setVisibility(View.GONE);
    }
}
