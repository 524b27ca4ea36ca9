// Stand-in for AndroidX's accessibility node info wrapper (AccessibilityNodeInfoCompat): each
// setter writes one property of the framework's node info.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** The framework's node info behind this wrapper. */
    public AccessibilityNodeInfo unwrap() {
        return info;
    }

    /** Removes an action from the node. */
    public void removeAction(AccessibilityActionCompat action) {
        info.removeAction(action.action);
    }

    /** Whether the node is clickable. */
    public void setClickable(boolean clickable) {
        info.setClickable(clickable);
    }

    /** The node's content description. */
    public void setContentDescription(CharSequence description) {
        info.setContentDescription(description);
    }

    /** The node's text. */
    public void setText(CharSequence text) {
        info.setText(text);
    }

    /** The node's hint. */
    public void setHintText(CharSequence hint) {
        info.setHintText(hint);
    }

    /** Whether the node is a heading. */
    public void setHeading(boolean heading) {
        info.setHeading(heading);
    }

    /** An accessibility action of the node. */
    public static final class AccessibilityActionCompat {
        /** The click action. */
        public static final AccessibilityActionCompat ACTION_CLICK = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

        final AccessibilityNodeInfo.AccessibilityAction action;

        AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction action) {
            this.action = action;
        }
    }
}
