package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class PaymentFragment$30
        implements DialogClickListener {
    @Override
    public final void onDialogClick(int dialogButtonId, Dialog dialog) {
        // Only the OK button closes the dialog; other button ids leave it open.
        if (dialogButtonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
