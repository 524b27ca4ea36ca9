/*
 * Toolbar contract covering window callbacks, action item and menu setup, custom view attach and
 * removal, and overflow visibility; its nested Listener receives action item changes and
 * selections.
 */
package app.ui;

import android.content.Context;

public interface ToolbarDecor {
    void setWindowCallback(ToolbarDecor.Listener listener);

    void setActionItem(ActionItem item, boolean backButton);

    void inflateMenu(Context context, ActionItem item);

    boolean prepareMenu(MenuHolder item);

    boolean attachCustomView(ContentView view);

    boolean removeCustomView(ContentView view);

    void setOverflowVisible(boolean overflowVisible);

    boolean isOverflowShowing();

    public interface Listener {
        void onActionItemChanged(ActionItem item, boolean backButton);

        boolean onActionItemSelected(ActionItem item);
    }
}
