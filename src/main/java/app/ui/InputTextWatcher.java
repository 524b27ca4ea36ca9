/*
 * Copies the amount input's trimmed text into the activity's currentAmount on each edit and sets
 * the input bold whenever its text changes.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

final class InputTextWatcher implements TextWatcher {

    private AmountEntryActivity activity;

    InputTextWatcher(AmountEntryActivity amountentryactivity) {
        activity = amountentryactivity;
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        // afterTextChanged only overwrites currentAmount with a non-empty trimmed value.
        // onTextChanged, which runs first for the same edit, writes even an empty one, so clearing
        // the input leaves currentAmount empty.
        if (AmountEntryActivity.getAmountInput(activity).getText().toString().trim().length() > 0) {
            String s = AmountEntryActivity.getAmountInput(activity).getText().toString().trim();
            activity.currentAmount = s;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        AmountEntryActivity.getAmountInput(activity).setTypeface(Typeface.DEFAULT_BOLD);
        String s = AmountEntryActivity.getAmountInput(activity).getText().toString().trim();
        activity.currentAmount = s;
    }
}
