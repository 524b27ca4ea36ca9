/*
 * Click handler that makes the first preset dollar button the chosen amount. It clears the amount
 * field, hides its cursor and closes the keyboard. It then copies the first button's text into the
 * activity's amount, bolds and underlines that button, and resets the other three. The labels are
 * reloaded from resources and decoded with the same prefix rule and key as the other preset
 * listeners.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

/**
 * The constructor takes the buttons in the order 1, 3, 2, 4. The static counters belong to this
 * class alone and are not shared with the other listeners.
 */
final class AmountEntryActivity$10 implements View.OnClickListener {
    private static int sequenceIndex;
    private static byte decodeKey = 102;
    private static int sequenceState = 1;
    private AmountEntryActivity activity;
    private Button amount1Button;
    private Button amount3Button;
    private Button amount2Button;
    private Button amount4Button;

    AmountEntryActivity$10(AmountEntryActivity activity, Button amount1Button, Button amount3Button, Button amount2Button, Button amount4Button) {
        this.activity = activity;
        this.amount1Button = amount1Button;
        this.amount3Button = amount3Button;
        this.amount2Button = amount2Button;
        this.amount4Button = amount4Button;
    }

    @Override
    public final void onClick(View view) {
        AmountEntryActivity.getAmountEditText(this.activity).setText("");
        AmountEntryActivity.getAmountEditText(this.activity).setCursorVisible(false);
        // The amount is taken before the label is replaced, so it holds the text that was shown at
        // the time of the click.
        this.activity.amount = this.amount1Button.getText().toString();
        ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(AmountEntryActivity.getAmountEditText(this.activity).getWindowToken(), 0);
        this.amount1Button.setTypeface(Typeface.DEFAULT_BOLD);
        this.amount3Button.setTypeface(Typeface.DEFAULT);
        this.amount2Button.setTypeface(Typeface.DEFAULT);
        this.amount4Button.setTypeface(Typeface.DEFAULT);
        // Resource strings starting with "'-)" are stored encoded
        String text1 = this.activity.getResources()
                .getString(R.string.dollar_amount_1);
        if (text1.startsWith("'-)")) {
            text1 = this.decodeString(text1.substring(3)).intern();
            // Only sequenceIndex is written in this class, so sequenceState stays at 1. Each
            // encoded first label therefore stores 16.
            int next = AmountEntryActivity$10.sequenceState + 15;
            AmountEntryActivity$10.sequenceIndex = next % 128;
            int parity = next % 2;
        }
        SpannableString amount1Text = new SpannableString(text1);
        amount1Text.setSpan(new UnderlineSpan(), 0, amount1Text.length(), 0);
        this.amount1Button.setText(amount1Text);
        String text2 = this.activity.getResources()
                .getString(R.string.dollar_amount_2);
        if (text2.startsWith("'-)")) {
            text2 = this.decodeString(text2.substring(3)).intern();
        }
        SpannableString amount2Text = new SpannableString(text2);
        this.amount2Button.setText(amount2Text);
        String text3 = this.activity.getResources()
                .getString(R.string.dollar_amount_3);
        if (text3.startsWith("'-)")) {
            text3 = this.decodeString(text3.substring(3)).intern();
        }
        SpannableString amount3Text = new SpannableString(text3);
        this.amount3Button.setText(amount3Text);
        String text4 = this.activity.getResources()
                .getString(R.string.dollar_amount_4);
        if (text4.startsWith("'-)")) {
            text4 = this.decodeString(text4.substring(3)).intern();
            // Because sequenceState is still 1, this stores 34, replacing the 16 set above when
            // both labels are encoded.
            int next = AmountEntryActivity$10.sequenceState + 33;
            AmountEntryActivity$10.sequenceIndex = next % 128;
            int parity = next % 2;
        }
        SpannableString amount4Text = new SpannableString(text4);
        this.amount4Button.setText(amount4Text);
        amount1Text.removeSpan(AmountEntryActivity.getAmountEditText(this.activity));
        AmountEntryActivity.getAmountEditText(this.activity).setTypeface(Typeface.DEFAULT);
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key
    private String decodeString(String encoded) {
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        int i;
        for (i = 0; i < decoded.length; ++i) {
            // Same routine as the other preset listeners: the bytes are read back to front and
            // each is XORed with 102. An empty Base64 payload gives an empty string.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ AmountEntryActivity$10.decodeKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }
}
