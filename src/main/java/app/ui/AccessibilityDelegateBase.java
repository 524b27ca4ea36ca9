package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Fills in what accessibility services learn about a view; by default what the view itself says.
 * AccessibilitySupport installs it on a view.
 */
public class AccessibilityDelegateBase {
    private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

    final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            AccessibilityDelegateBase.this.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoWrapper(info));
        }
    };

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        DEFAULT.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
