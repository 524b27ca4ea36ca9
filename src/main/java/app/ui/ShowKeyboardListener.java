/*
 * Selects the fourth preset amount while handing typing over to the activity's input field. It
 * focuses that field, requests the soft keyboard and empties the amount field. The fourth button
 * becomes bold and underlined and the others plain. Its text is stored as the entered amount
 * before every button is relabelled from string resources, each label decoded when it carries the
 * marker prefix.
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

final class ShowKeyboardListener implements View.OnClickListener{
    private AmountEntryActivity activity;
    private Button amount4Button;
    private Button amount1Button, amount2Button, amount3Button;
    /**
     * Static and shared by every instance; decode XORs each byte with it.
     */
    private static byte key = 102;
    private static int counterA = 1;
    private static int counterB = 0 ;

    /**
     * Buttons arrive as fourth, first, second, third, so passing them in another order would bold
     * the wrong one.
     */
    ShowKeyboardListener(AmountEntryActivity activity, Button amount4Button,
                         Button amount1Button,
                         Button amount2Button,
                         Button amount3Button) {
        this.activity = activity;
        this.amount4Button = amount4Button;
        this.amount1Button = amount1Button;
        this.amount2Button= amount2Button;
        this.amount3Button = amount3Button;
    }
    @Override
    public void onClick(View view) {
        activity.inputField.requestFocus();
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard request targets the focused view, so the input field must be focused first;
        // SHOW_IMPLICIT asks without forcing.
        imm.showSoftInput(activity.inputField, InputMethodManager.SHOW_IMPLICIT);
        activity.amountField.setText("");
        // Switching focusability off clears any focus the amount field holds, leaving it with the
        // input field. Switching it back on keeps the amount field tappable later.
        activity.amountField.setFocusableInTouchMode(false);
        activity.amountField.setFocusable(false);
        activity.amountField.setFocusableInTouchMode(true);
        activity.amountField.setFocusable(true);
        activity.amountField.setCursorVisible(false);
        amount4Button.setTypeface(Typeface.DEFAULT_BOLD);
        this.amount1Button.setTypeface(Typeface.DEFAULT);
        this.amount2Button.setTypeface(Typeface.DEFAULT);
        this.amount3Button.setTypeface(Typeface.DEFAULT);
        // This is read before relabelling, so it is the text the fourth button showed when tapped,
        // not the resource label set below.
        activity.enteredAmount = amount4Button.getText().toString();

        String amount = this.activity.getResources().getString(R.string.dollar_amount_4);
        // The three-character marker flags an encoded label and is stripped before decoding.
        // Labels without it are shown unchanged.
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
            int sum = counterB + 55;
            counterA = sum % 128;
            int parity = sum % 2;
        }

        SpannableString btn4Text = new SpannableString(amount);
        // Only the selected label is underlined. The other buttons get fresh plain text, which
        // removes an underline from an earlier selection.
        btn4Text.setSpan(new UnderlineSpan(), 0, btn4Text.length(), 0);
        amount4Button.setText(btn4Text);
        amount = this.activity.getResources().getString(R.string.dollar_amount_1);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn1Text = new SpannableString(amount);
        this.amount1Button.setText(btn1Text);
        amount = this.activity.getResources().getString(R.string.dollar_amount_2);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn2Text = new SpannableString(amount);
        this.amount2Button.setText(btn2Text);
        amount = this.activity.getResources().getString(R.string.dollar_amount_3);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn3Text = new SpannableString(amount);
        this.amount3Button.setText(btn3Text);
        activity.amountField.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Turns the Base64 text into bytes and writes them back in reverse order, each XORed with key,
     * then reads the result as UTF-8. Decoded bytes b0 b1 b2 become b2^key b1^key b0^key.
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
