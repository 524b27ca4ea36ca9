/*
 * Keeps the amount input and the four preset buttons in step as the watched view gains or loses
 * focus. Gaining focus pulls touch focus onto the amount input and puts each button back to its
 * dollar_amount string in the default typeface. Losing focus stores the trimmed input text as the
 * activity's currentAmount and writes it back into the input, underlined and bold. It then resets
 * the buttons the same way. Both branches end with all four buttons plain, so no preset stays
 * emphasised next to a typed amount.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountFocusListener implements View.OnFocusChangeListener {

    private AmountEntryActivity activity;
    private Button				amountButton1;
    private Button				amountButton2;
    private Button				amountButton3;
    private Button				amountButton4;

    AmountFocusListener(AmountEntryActivity amountentryactivity, Button button1, Button button2, Button button3, Button button4)
    {
        activity = amountentryactivity;
        amountButton1 = button1;
        amountButton2 = button2;
        amountButton3 = button3;
        amountButton4 = button4;
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        // flag is true when the view has just received focus and false when it has just lost it.
        if (flag)
        {
            AmountEntryActivity.getAmountInput(activity).requestFocusFromTouch();
            // Plain SpannableStrings clear any underline a button carried, and DEFAULT clears any
            // bold.
            SpannableString spannablestring = new SpannableString(activity.getResources().getString(R.string.dollar_amount_1));
            amountButton1.setText(spannablestring);
            amountButton1.setTypeface(Typeface.DEFAULT);
            SpannableString spannablestring1 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_2));
            amountButton2.setText(spannablestring1);
            amountButton2.setTypeface(Typeface.DEFAULT);
            SpannableString spannablestring2 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_3));
            amountButton3.setText(spannablestring2);
            amountButton3.setTypeface(Typeface.DEFAULT);
            SpannableString spannablestring3 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_4));
            amountButton4.setText(spannablestring3);
            amountButton4.setTypeface(Typeface.DEFAULT);
            return;
        } else
        {
            // Trimming means an input of "  12 " is stored as "12". An input of only spaces stores
            // an empty string.
            String s = AmountEntryActivity.getAmountInput(activity).getText().toString().trim();
            activity.currentAmount = s;
            SpannableString spannablestring4 = new SpannableString(activity.currentAmount);
            // The span covers the whole text, from 0 to its length. With an empty amount it covers
            // nothing.
            spannablestring4.setSpan(new UnderlineSpan(), 0, spannablestring4.length(), 0);
            // Writing the underlined copy back replaces the typed text with the same characters
            // plus the underline style.
            AmountEntryActivity.getAmountInput(activity).setText(spannablestring4);
            AmountEntryActivity.getAmountInput(activity).setTypeface(Typeface.DEFAULT_BOLD);
            // The buttons are reset after the input is restyled, so the typed amount ends up as
            // the only emphasised value.
            SpannableString spannablestring5 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_1));
            amountButton1.setText(spannablestring5);
            amountButton1.setTypeface(Typeface.DEFAULT);
            SpannableString spannablestring6 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_2));
            amountButton2.setText(spannablestring6);
            amountButton2.setTypeface(Typeface.DEFAULT);
            SpannableString spannablestring7 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_3));
            amountButton3.setText(spannablestring7);
            amountButton3.setTypeface(Typeface.DEFAULT);
            SpannableString spannablestring8 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_4));
            amountButton4.setText(spannablestring8);
            amountButton4.setTypeface(Typeface.DEFAULT);
            return;
        }
    }
}
