/*
 * Shows the clear button while the dialog's message input holds any text and hides it when the
 * input is empty. It reads the owner's messageInput rather than the Editable passed in. Only on
 * API level 25 and below does it change visibility; on newer versions edits leave the button as it
 * is.
 */
package app.ui;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * TextWatcher to show/hide the clear button based on text input.
 */
final class ClearButtonWatcher implements TextWatcher {
    private CustomMessageDialog owner;

    ClearButtonWatcher(CustomMessageDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (Build.VERSION.SDK_INT <= 25) {
            if (!owner.messageInput.getText().toString().equals("")) {
                owner.clearButton.setVisibility(View.VISIBLE);
            } else {
                owner.clearButton.setVisibility(View.GONE);
            }
        }
    }
}
