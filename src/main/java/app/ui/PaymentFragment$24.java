package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears the constructor-supplied field's error once it is non-empty; clearing the field again
 * leaves it without an error.
 */
final class PaymentFragment$24
        implements TextWatcher {
    private EditText field;

    PaymentFragment$24(EditText field) {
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
