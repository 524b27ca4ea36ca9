package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears the error on the field given at construction once it holds text; an empty field keeps its
 * error unchanged.
 */
final class PaymentFragment$18
        implements TextWatcher {
    private EditText field;

    PaymentFragment$18(EditText field) {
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
