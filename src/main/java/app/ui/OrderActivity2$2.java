/*
 * Confirmation dialog callback bound to an order number: OK closes the dialog and then calls
 * OrderActivity2.onConfirmed with the activity and that number; any other result code does
 * nothing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class OrderActivity2$2 implements DialogResultCallback {
    private final String orderNumber;
    private final OrderActivity2 activity;

    OrderActivity2$2(OrderActivity2 orderActivity2, String str) {
        this.activity = orderActivity2;
        this.orderNumber = str;
    }

    @Override
    public final void onResult(int resultCode, Dialog dialog) {
        if (resultCode == R.id.okButton) {
            dialog.dismiss();
            OrderActivity2.onConfirmed(this.activity, this.orderNumber);
        }
    }
}
