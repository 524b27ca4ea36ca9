package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility node of a view, as an AccessibilityDelegateBase is handed it.
 */
public final class AccessibilityNodeInfoWrapper {
    final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setCheckable(boolean checkable) {
        info.setCheckable(checkable);
    }

    public void setChecked(boolean checked) {
        info.setChecked(checked);
    }
}
