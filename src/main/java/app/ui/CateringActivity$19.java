/*
 * Text watcher for thirdInputField; only afterTextChanged does any work.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class CateringActivity$19 implements TextWatcher {
    CateringActivity$19() {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every edit restores the normal background, even one that empties the field.
        CateringActivity.thirdInputField.setBackgroundResource(com.jalvivio.client.android.app.fiftyfourthstreet.R.drawable.register_input_field_bg_design1);
        // The error is hidden only for non-empty text. An emptied field keeps a visible error
        // showing.
        if (s.toString().length() > 0) {
            CateringActivity.thirdInputError.setVisibility(8);
        }
    }
}
