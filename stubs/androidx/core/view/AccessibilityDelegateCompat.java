// Stand-in for AndroidX's accessibility delegate (AccessibilityDelegateCompat):
// onInitializeAccessibilityNodeInfo fills in a view's node info (wrapped as
// AccessibilityNodeInfoCompat), and subclasses extend it.
package androidx.core.view;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
    /** Fills in the node info of the view; the base fills in what the framework knows. */
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        host.onInitializeAccessibilityNodeInfo(info.unwrap());
    }
}
