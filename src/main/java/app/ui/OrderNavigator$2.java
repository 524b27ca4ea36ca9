/*
 * Dialog callback that, on the OK button, dismisses the dialog and then refreshes the order on the
 * stored navigator; other button ids do nothing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OrderNavigator$2 implements DialogResultCallback {
    private OrderNavigator navigator;

    OrderNavigator$2(OrderNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
            // Runs after dismiss, so the refresh happens with the dialog already closed.
            OrderNavigator.refreshOrder(this.navigator);
        }
    }
}
