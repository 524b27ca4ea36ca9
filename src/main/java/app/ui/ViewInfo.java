package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility node of a view, as a ViewDelegate is handed it.
 */
public final class ViewInfo {
    final AccessibilityNodeInfoWrapper node;

    ViewInfo(AccessibilityNodeInfoWrapper node) {
        this.node = node;
    }

    public void removeAction(InfoAction action) {
        node.info.removeAction(action.action);
    }

    public void setClickable(boolean clickable) {
        node.info.setClickable(clickable);
    }

    /** Puts an integer value of the node in its extras, under "value". */
    public void setValue(int value) {
        node.info.getExtras().putInt("value", value);
    }

    /** The actions a node can offer. */
    public enum InfoAction {
        CLICK(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

        final AccessibilityNodeInfo.AccessibilityAction action;

        InfoAction(AccessibilityNodeInfo.AccessibilityAction action) {
            this.action = action;
        }
    }
}
