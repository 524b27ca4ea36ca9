// Stand-in for AndroidX's accessibility delegate, as the app's shrinker named it:
// MediaBrowserCompat$CustomActionResultReceiver fills in a view's node info (wrapped as
// FullLifecycleObserverAdapter), and subclasses extend it.
package app.ui;

import android.view.View;

public class setStatusBarBackgroundResource {
    /** Fills in the node info of the view; the base fills in what the framework knows. */
    public void MediaBrowserCompat$CustomActionResultReceiver(View host, FullLifecycleObserverAdapter info) {
        host.onInitializeAccessibilityNodeInfo(info.info);
    }
}
