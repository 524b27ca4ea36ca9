/*
 * Dismiss listener that calls dismiss on the activity's popupWindow field when a popup closes.
 */
package app.ui;

import android.widget.PopupWindow;

final
class HelpActivity$5 implements PopupWindow.OnDismissListener {
    private HelpActivity helpActivity;

    HelpActivity$5(final HelpActivity helpActivity) {
        this.helpActivity = helpActivity;
    }

    @Override
    public final void onDismiss() {
        this.helpActivity.popupWindow.dismiss();
    }
}
