/*
 * Fills in the accessibility node for a view: it drops the class name the platform put there and
 * replaces the content description with the string given at construction.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ContentDescriptionDelegate extends View.AccessibilityDelegate {
    private String contentDescription;

    public ContentDescriptionDelegate(String str) {
        this.contentDescription = str;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(null);
        String str = this.contentDescription;
        // A null description leaves the content description that the superclass call already set.
        if (str != null) {
            accessibilityNodeInfo.setContentDescription(str);
        }
    }
}
