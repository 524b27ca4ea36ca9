/*
 * Clears the zip field, hides the clear button (8 is GONE), and returns focus to the field with
 * the soft keyboard shown. Focus is requested before showSoftInput because the input method shows
 * for the focused view; flag 1 is SHOW_IMPLICIT.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class DefaultTabActivity$6 implements View.OnClickListener {
    private DefaultTabActivity activity;

    DefaultTabActivity$6(DefaultTabActivity defaultTabActivity) {
        this.activity = defaultTabActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.zipInput.setText("");
        this.activity.clearButton.setVisibility(8);
        this.activity.zipInput.requestFocus();
        ((InputMethodManager) this.activity.getSystemService("input_method")).showSoftInput(this.activity.zipInput, 1);
    }
}
