package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Removes the error from the field given at construction as soon as it holds text; empty text
 * changes nothing.
 */
final class PaymentFragment$23
        implements TextWatcher {
    private EditText field;

    PaymentFragment$23(EditText field) {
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
