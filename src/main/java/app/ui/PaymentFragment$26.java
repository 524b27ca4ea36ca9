package app.ui;

import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PaymentFragment$26
        implements View.OnClickListener, DialogClickListener {
    private PaymentSheetDialog dialog;
    private PaymentFragment fragment;

    PaymentFragment$26(PaymentFragment fragment, PaymentSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String title = fragment.getResources().getString(R.string.bottom_sheet_alert_heading);
        String msg = fragment.getResources().getString(R.string.bottom_sheet_alert_Message);
        // Asks for confirmation before closing; this object receives the answer through
        // onDialogClick.
        ConfirmDialog.show(fragment, title, msg, "YES", "NO", ConfirmDialog.Style.ALERTDELETE, this);
    }

    @Override
    public final void onDialogClick(int answer, Dialog confirmDialog) {
        // Yes clears the pending payment flag and closes both the confirm dialog and the payment
        // sheet; No closes only the confirm dialog; other ids do nothing.
        if (answer == R.id.confirm_yes_btn) {
            if (PaymentActivity2.isPaymentPending) {
                PaymentActivity2.isPaymentPending = false;
            }
            confirmDialog.dismiss();
            dialog.dismiss();
        } else if (answer == R.id.confirm_no_btn) {
            confirmDialog.dismiss();
        }
    }
}
