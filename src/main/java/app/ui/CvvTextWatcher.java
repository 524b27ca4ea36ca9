/*
 * Clears the error on the CVV field as soon as it holds at least one character; the other two
 * watcher callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class CvvTextWatcher implements TextWatcher {
    private CvvEntryFragment fragment;


    CvvTextWatcher(CvvEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Emptying the field leaves any existing error in place, because this only clears errors
        // and never sets one.
        if (s.length() > 0) {
            fragment.cvvEditText.setError(null);
        }
    }
}
