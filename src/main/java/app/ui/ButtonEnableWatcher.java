/*
 * Enables the button only while the watched text has at least one non-whitespace character,
 * rechecking on every change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

final class ButtonEnableWatcher implements TextWatcher {
    private Button button;

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Trimming means "   " disables the button while " a " enables it.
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

    ButtonEnableWatcher(Button button) {
        this.button = button;
    }
}
