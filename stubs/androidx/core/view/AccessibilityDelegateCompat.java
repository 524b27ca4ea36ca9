// Stand-in for AndroidX's accessibility delegate (AccessibilityDelegateCompat):
// onInitializeAccessibilityNodeInfo fills in a view's node info (wrapped as
// FullLifecycleObserverAdapter), and subclasses extend it.
package androidx.core.view;

import android.view.View;

import app.ui.FullLifecycleObserverAdapter;

public class AccessibilityDelegateCompat {
    /** Fills in the node info of the view; the base fills in what the framework knows. */
    public void onInitializeAccessibilityNodeInfo(View host, FullLifecycleObserverAdapter info) {
        host.onInitializeAccessibilityNodeInfo(info.unwrap());
    }
}
