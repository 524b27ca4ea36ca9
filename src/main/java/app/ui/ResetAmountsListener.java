/*
 * Selects the first preset amount while moving typing to the activity's input field. It focuses
 * that field, requests the soft keyboard and empties the amount field. Then it makes the first
 * button bold and underlined and the other three plain, and stores the first button's text as the
 * entered amount. Finally it relabels all four buttons from string resources, decoding any label
 * that carries the marker prefix.
 */
package app.ui;

import android.content.Context;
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
 * Focuses the input field, shows the keyboard and resets the amount buttons
 */

final class ResetAmountsListener implements View.OnClickListener{
    private AmountEntryActivity activity;
    private Button amount1Button, amount3Button, amount2Button, amount4Button;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Static, so all instances share it; decode XORs every byte with it.
     */
    private static byte key = 102;

    /**
     * Buttons arrive as first, third, second, fourth, so callers must keep that order or the wrong
     * button is bolded.
     */
    ResetAmountsListener(AmountEntryActivity activity, Button amount1Button, Button amount3Button,
                         Button amount2Button, Button amount4Button) {
        this.activity = activity;
        this.amount1Button = amount1Button;
        this.amount3Button = amount3Button;
        this.amount2Button = amount2Button;
        this.amount4Button = amount4Button;
    }

    @Override
    public void onClick(View view) {
        activity.inputField.requestFocus();
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput acts on the view that has focus, which is why requestFocus runs first;
        // SHOW_IMPLICIT requests the keyboard without forcing it.
        imm.showSoftInput(activity.inputField, InputMethodManager.SHOW_IMPLICIT);
        activity.amountField.setText("");
        // Making the amount field unfocusable drops any focus it holds, so the input field keeps
        // it. Making it focusable again lets the user tap it later. The off-then-on order is what
        // matters.
        activity.amountField.setFocusableInTouchMode(false);
        activity.amountField.setFocusable(false);
        activity.amountField.setFocusableInTouchMode(true);
        activity.amountField.setFocusable(true);
        activity.amountField.setCursorVisible(false);

        // This is read before relabelling, so it holds the text the first button showed when
        // tapped.
        activity.enteredAmount = amount1Button.getText().toString();
        amount1Button.setTypeface(Typeface.DEFAULT_BOLD);
        amount3Button.setTypeface(Typeface.DEFAULT);
        amount2Button.setTypeface(Typeface.DEFAULT);
        amount4Button.setTypeface(Typeface.DEFAULT);

        String amount = this.activity.getResources().getString(R.string.dollar_amount_1);
        // A label starting with the three-character marker is stored encoded and is decoded after
        // the marker is removed. Other labels are used as stored.
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn1Text = new SpannableString(amount);
        // Underlining only the selected label, while the others get fresh plain text, clears an
        // underline left by a previous selection.
        btn1Text.setSpan(new UnderlineSpan(), 0, btn1Text.length(), 0);
        amount1Button.setText(btn1Text);

        amount = this.activity.getResources().getString(R.string.dollar_amount_2);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn2Text = new SpannableString(amount);
        amount2Button.setText(btn2Text);

        amount = this.activity.getResources().getString(R.string.dollar_amount_3);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
            int sum = counterA + 105;
            counterB = sum % 128;
            int parity = sum % 2;
        }
        SpannableString btn3Text = new SpannableString(amount);
        amount3Button.setText(btn3Text);

        amount = this.activity.getResources().getString(R.string.dollar_amount_4);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
            int sum = counterB + 63;
            counterA = sum % 128;
            int parity = sum % 2;
        }
        SpannableString btn4Text = new SpannableString(amount);
        amount4Button.setText(btn4Text);


        activity.amountField.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Base64-decodes the value, walks the bytes from last to first XORing each with key, and reads
     * the result as UTF-8. An empty value gives an empty string, and malformed Base64 throws
     * IllegalArgumentException.
     */
    private String decode(String value) {
        byte[] s = Base64.decode(value, Base64.DEFAULT);
        byte[] xor = new byte[s.length];
        for (int i = 0; i < s.length; i++) {
            xor[i] = (byte) (s[s.length - i - 1] ^ key);
        }
        return new String(xor, StandardCharsets.UTF_8);
    }
}
