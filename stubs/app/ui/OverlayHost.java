// Stand-in for the toolkit's overlay view that hides itself a while after it was shown
// (DelayedHideHelper): its state, its features (auto-hide, as a whole and per shown item), the item
// it shows, its state's snapshot, and the main-thread handler its hide tasks are posted to.
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class OverlayHost {
    /** Which features are on, as a whole or for one item. */
    public interface Features {
        boolean isEnabled(Feature feature);

        boolean isEnabledFor(int itemId, Feature feature);
    }

    /** The overlay's state; a snapshot compares equal while the state has not changed. */
    public interface State {
        Object snapshot();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static Handler handlerOf(OverlayHost host) {
        return host.handler;
    }

    public abstract void updateState();

    public abstract Features getFeatures();

    public abstract View getCurrentItem();

    public abstract State getState();

    public abstract void hide();
}
