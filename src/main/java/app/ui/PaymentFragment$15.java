package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class PaymentFragment$15
        implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clears the CVV error once the field holds text; emptying it again leaves the error
        // cleared.
        if (editable.length() > 0) {
            PaymentFragment.cvvInput.setError(null);
        }
    }
}
