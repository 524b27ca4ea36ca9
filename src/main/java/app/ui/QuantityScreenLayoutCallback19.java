/*
 * After the default setup fills in a view's info, removes its click action and clickable flag so
 * the view is not reported as clickable.
 */
package app.ui;

import android.view.View;

final class QuantityScreenLayoutCallback19 extends ViewDelegate {

    @Override
    public final void onInitializeInfo(View view, ViewInfo row) {
        super.onInitializeInfo(view, row);
        row.removeAction(ViewInfo.InfoAction.CLICK);
        row.setClickable(false);
    }

}
