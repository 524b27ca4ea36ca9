/*
 * Formats phone number input through the platform formatting watcher and empties the field
 * whenever the text starts with 1.
 */
package app.ui;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;

public final class LeadingOneClearWatcher extends PhoneNumberFormattingTextWatcher {
  private EditText editText;

  public LeadingOneClearWatcher(EditText editText) {
    this.editText = editText;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    super.onTextChanged(s, start, before, count);
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    super.beforeTextChanged(s, start, count, after);
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // The check runs on the already formatted text. If this watcher is attached to the same field,
    // setText calls it again with empty text, which does not start with 1, so it stops.
    super.afterTextChanged(s);
    if (s.toString().startsWith("1")) {
      editText.setText("");
    }
  }
}
