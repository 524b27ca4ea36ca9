// Stand-in for AndroidX's accessibility delegate, as the app's shrinker named it: attached to a
// view, it hands the view's node info (wrapped as FullLifecycleObserverAdapter) to
// MediaBrowserCompat$CustomActionResultReceiver, which subclasses extend.
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class setStatusBarBackgroundResource {
    private final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            MediaBrowserCompat$CustomActionResultReceiver(host, new FullLifecycleObserverAdapter(info));
        }
    };

    /** Fills in the node info of the view; the base fills in what the framework knows. */
    public void MediaBrowserCompat$CustomActionResultReceiver(View host, FullLifecycleObserverAdapter info) {
        host.onInitializeAccessibilityNodeInfo(info.info);
    }
}
