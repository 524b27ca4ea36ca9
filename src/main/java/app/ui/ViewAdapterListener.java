package app.ui;

import android.view.View;

/**
 * An accessibility delegate that hands each view's node, as a ViewHolder, to onViewReady; by
 * default the node says what the view itself says.
 */
public class ViewAdapterListener extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        onViewReady(host, new ViewHolder(info));
    }

    public void onViewReady(View v, ViewHolder holder) {
        super.onInitializeAccessibilityNodeInfo(v, holder.node);
    }

    /** The accessibility node of a view. */
    public static final class ViewHolder {
        final AccessibilityNodeInfoWrapper node;

        ViewHolder(AccessibilityNodeInfoWrapper node) {
            this.node = node;
        }

        /** Whether accessibility services treat the view as visible to the user. */
        public void setVisible(boolean visible) {
            node.info.setVisibleToUser(visible);
        }
    }
}
