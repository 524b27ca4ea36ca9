package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows something for a while: once enabled and made visible, hideRunnable runs after the delay
 * that DelayedVisibilityTask posts.
 */
public class DelayedPresenter {
    public boolean visible;
    public boolean enabled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable hideRunnable;

    /** What a DelayedVisibilityTask changes: the presenter it belongs to. */
    public static class ShowState {
        public DelayedPresenter presenter;
    }
}
