package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears the error on the field passed in once it holds text; emptying the field leaves the error
 * as is.
 */
final class PaymentFragment$22
        implements TextWatcher {
    private EditText field;

    PaymentFragment$22(EditText field) {
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            field.setError(null);
        }
    }
}
