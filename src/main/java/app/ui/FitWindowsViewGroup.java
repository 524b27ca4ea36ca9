package app.ui;

import android.graphics.Rect;

/**
 * A view group that reports the system window insets it is given.
 */
public interface FitWindowsViewGroup {
    void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener);

    interface OnFitSystemWindowsListener {
        void onFitSystemWindows(Rect insets);
    }
}
