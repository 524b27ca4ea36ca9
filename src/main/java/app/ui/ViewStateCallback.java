/*
 * After the parent initializes the info, always overwrites its value with 1.
 */
package app.ui;

import android.view.View;

final class ViewStateCallback extends ViewDelegate {
    @Override
    public final void onInitializeInfo(View view1, ViewInfo view2) {
        super.onInitializeInfo(view1, view2);
        view2.setValue(1);
    }
}
