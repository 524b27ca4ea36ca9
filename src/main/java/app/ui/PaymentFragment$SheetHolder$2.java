package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Clears the error of the field given at construction once it holds text; emptying it changes
 * nothing.
 */
final class PaymentFragment$SheetHolder$2
  implements TextWatcher {
  private EditText field;

  PaymentFragment$SheetHolder$2(EditText field) {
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
