/*
 * Focus listener for the free-form amount field. When the field gains focus, it opens the
 * keyboard, shows the cursor and clears the selected look from all four preset buttons. When it
 * loses focus with text in it, it takes that trimmed text as the activity's amount and bolds the
 * field. In both cases the four buttons are set back to plain labels from resources.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountEntryActivity$2 implements View.OnFocusChangeListener {
    private AmountEntryActivity activity;
    private Button amount1Button;
    private Button amount2Button;
    private Button amount3Button;
    private Button amount4Button;

    AmountEntryActivity$2(AmountEntryActivity activity, Button amount1Button, Button amount2Button, Button amount3Button, Button amount4Button) {
        this.activity = activity;
        this.amount1Button = amount1Button;
        this.amount2Button = amount2Button;
        this.amount3Button = amount3Button;
        this.amount4Button = amount4Button;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does not change amount, so a preset chosen earlier stays in effect until
        // text is entered and focus leaves.
        if(hasFocus) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).showSoftInput(this.activity.amountEditText, 0);
            this.activity.amountEditText.setFocusableInTouchMode(true);
            this.activity.amountEditText.setFocusable(true);
            this.activity.amountEditText.setCursorVisible(true);
            // A new SpannableString without a span replaces the label, which removes the underline
            // a preset click may have added.
            SpannableString amount1Text = new SpannableString(this.activity.getResources()
                    .getString(R.string.dollar_amount_1));
            this.amount1Button.setText(amount1Text);
            this.amount1Button.setTypeface(Typeface.DEFAULT);
            SpannableString amount2Text = new SpannableString(this.activity.getResources()
                    .getString(R.string.dollar_amount_2));
            this.amount2Button.setText(amount2Text);
            this.amount2Button.setTypeface(Typeface.DEFAULT);
            SpannableString amount3Text = new SpannableString(this.activity.getResources()
                    .getString(R.string.dollar_amount_3));
            this.amount3Button.setText(amount3Text);
            this.amount3Button.setTypeface(Typeface.DEFAULT);
            SpannableString amount4Text = new SpannableString(this.activity.getResources()
                    .getString(R.string.dollar_amount_4));
            this.amount4Button.setText(amount4Text);
            this.amount4Button.setTypeface(Typeface.DEFAULT);
        }
        else if(!this.activity.amountEditText.getText()
                .toString()
                .trim()
                .equals("")) {
            // The trimmed text replaces any preset amount. For example, "  25 " is stored as "25".
            this.activity.amount = this.activity.amountEditText.getText()
                    .toString()
                    .trim();
            // Bolding the field instead of a button shows that the typed amount is the current
            // selection, just as the preset listeners bold their button.
            this.activity.amountEditText.setTypeface(Typeface.DEFAULT_BOLD);
            SpannableString amount1Text = new SpannableString(this.activity.getResources()
                    .getString(R.string.dollar_amount_1));
            this.amount1Button.setText(amount1Text);
            this.amount1Button.setTypeface(Typeface.DEFAULT);
            SpannableString amount2Text = new SpannableString(this.activity.getResources()
                    .getString(R.string.dollar_amount_2));
            this.amount2Button.setText(amount2Text);
            this.amount2Button.setTypeface(Typeface.DEFAULT);
            SpannableString amount3Text = new SpannableString(this.activity.getResources()
                    .getString(R.string.dollar_amount_3));
            this.amount3Button.setText(amount3Text);
            this.amount3Button.setTypeface(Typeface.DEFAULT);
            SpannableString amount4Text = new SpannableString(this.activity.getResources()
                    .getString(R.string.dollar_amount_4));
            this.amount4Button.setText(amount4Text);
            this.amount4Button.setTypeface(Typeface.DEFAULT);
        }
    }
}
