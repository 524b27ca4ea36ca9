/*
 * Shows the clear button as soon as the zip field holds any text. This watcher only ever shows it;
 * the clear and cancel click handlers hide it.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class DefaultTabActivity$10 implements TextWatcher {
    private DefaultTabActivity activity;

    DefaultTabActivity$10(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Checks the field's own length rather than the charSequence argument; visibility 0 is
        // VISIBLE.
        if (this.activity.zipInput.length() > 0) {
            this.activity.clearButton.setVisibility(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
