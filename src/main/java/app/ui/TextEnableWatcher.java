/*
 * Enables the button only while the watched text contains something other than whitespace, checked
 * on every change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

final class TextEnableWatcher implements TextWatcher {
    private Button button;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // For example, "  " gives length 0 and disables the button, while "x " gives 1 and enables
        // it.
        if (sequence.toString().trim().length() > 0) {
            this.button.setEnabled(true);
        } else {
            this.button.setEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    TextEnableWatcher(Button button) {
        this.button = button;
    }
}
