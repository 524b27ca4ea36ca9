/*
 * Runs the default info setup, then strips the click action and clickable flag so the view is
 * presented as not clickable.
 */
package app.ui;

import android.view.View;

final class QuantityScreenLayoutCallback20 extends ViewDelegate {

    @Override
    public final void onInitializeInfo(View view, ViewInfo row) {
        super.onInitializeInfo(view, row);
        row.removeAction(ViewInfo.InfoAction.CLICK);
        row.setClickable(false);
    }

}
