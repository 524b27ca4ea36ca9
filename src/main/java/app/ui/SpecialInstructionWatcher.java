/*
 * Copies every edit of one special-instructions field into ComboSelectionState.specialInstructions
 * under its combo item key. The adapter restores the text from there when it rebinds the row.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class SpecialInstructionWatcher implements TextWatcher {

    private String key;

    SpecialInstructionWatcher(String key) {
        this.key = key;
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // The full current text is stored on each change, not just the edited part.
        ComboSelectionState.specialInstructions.put(key, s.toString());
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
        //Nothing to do
    }

    @Override
    public void afterTextChanged(final Editable s) {
        //Nothing to do
    }
}
