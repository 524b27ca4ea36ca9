// Stand-in for AndroidX's accessibility node info wrapper (AccessibilityNodeInfoCompat): each
// shrunk setter writes one property of the framework's node info.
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
    public void MediaBrowserCompat$CustomActionResultReceiver(RemoteActionCompatParcelizer action) {
        info.removeAction(action.action);
    }

    /** Whether the node is clickable. */
    public void RemoteActionCompatParcelizer(boolean clickable) {
        info.setClickable(clickable);
    }

    /** The node's content description. */
    public void RemoteActionCompatParcelizer(CharSequence description) {
        info.setContentDescription(description);
    }

    /** The node's text. */
    public void read(CharSequence text) {
        info.setText(text);
    }

    /** The node's hint. */
    public void MediaBrowserCompat$MediaItem(CharSequence hint) {
        info.setHintText(hint);
    }

    /** Whether the node is a heading. */
    public void MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(boolean heading) {
        info.setHeading(heading);
    }

    /** An accessibility action of the node. */
    public static final class RemoteActionCompatParcelizer {
        /** The click action. */
        public static final RemoteActionCompatParcelizer IconCompatParcelizer = new RemoteActionCompatParcelizer(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

        final AccessibilityNodeInfo.AccessibilityAction action;

        RemoteActionCompatParcelizer(AccessibilityNodeInfo.AccessibilityAction action) {
            this.action = action;
        }
    }
}
