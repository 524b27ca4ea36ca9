/*
 * Accessibility delegate that keeps the default node info but removes the click action and marks
 * the node not clickable, so accessibility services do not present the view as tappable.
 */
package app.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class ViewAttachCallback extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        info.setClickable(false);
    }
}
