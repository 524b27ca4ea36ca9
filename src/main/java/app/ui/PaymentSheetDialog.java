package app.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet of the card form (PaymentFragment) that asks for the CVV, the billing address
 * and the ZIP of a card before it is paid with; the fragment's $ classes size it and close it.
 */
public class PaymentSheetDialog extends BottomSheetDialog {
    public PaymentSheetDialog(Context context) {
        super(context);
    }
}
