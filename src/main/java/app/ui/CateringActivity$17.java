/*
 * Text watcher for secondInputField; only afterTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class CateringActivity$17 implements TextWatcher {
    CateringActivity$17() {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every edit restores the normal background, even one that empties the field.
        CateringActivity.secondInputField.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.register_input_field_bg_design1);
        // The error is hidden only for non-empty text. An emptied field keeps a visible error
        // showing.
        if (s.toString().length() > 0) {
            CateringActivity.secondInputError.setVisibility(8);
        }
    }
}
