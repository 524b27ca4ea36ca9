package app.ui;

import android.view.View;

/**
 * An accessibility delegate that hands each view's node, as a ViewInfo, to onInitializeInfo; by
 * default the node says what the view itself says.
 */
public class ViewDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        onInitializeInfo(host, new ViewInfo(info));
    }

    public void onInitializeInfo(View view, ViewInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info.node);
    }
}
