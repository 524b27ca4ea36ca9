package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Drops the error on the field passed in when text is present; an empty field keeps its current
 * error.
 */
final class PaymentFragment$25
        implements TextWatcher {
    private EditText field;

    PaymentFragment$25(EditText field) {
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
