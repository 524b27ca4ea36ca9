/*
 * Handles a tap that selects the fourth preset amount: it empties the amount field, hides its
 * cursor and the soft keyboard, then relabels all four preset buttons so only the fourth is bold
 * and underlined. Labels come from string resources and pass through decode when they carry the
 * marker prefix. The fourth button's new label is then copied into the activity's amount field, so
 * later steps see the selected preset.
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
 * Clears the amount field and hides the keyboard
 */

final class ClearAmountInputListener implements View.OnClickListener{
    private AmountEntryActivity activity;
    private Button amount4Button;
    private Button amount1Button, amount2Button, amount3Button;
    /**
     * Static, so every instance shares it; decode XORs each byte with this value.
     */
    private static byte key = 102;

    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Buttons arrive as fourth, first, second, third, so swapping the arguments would bold the
     * wrong button.
     */
    ClearAmountInputListener(AmountEntryActivity activity, Button amount4Button,
                             Button amount1Button,
                             Button amount2Button,
                             Button amount3Button) {
        this.activity = activity;
        this.amount4Button = amount4Button;
        this.amount1Button = amount1Button;
        this.amount2Button = amount2Button;
        this.amount3Button = amount3Button;
    }
    @Override
    public void onClick(View view) {
        AmountEntryActivity.getAmountField(activity).setText("");
        AmountEntryActivity.getAmountField(activity).setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The amount field's window token is used, so the keyboard is hidden for the window that
        // holds that field; flag 0 asks for no special hide behaviour.
        imm.hideSoftInputFromWindow(AmountEntryActivity.getAmountField(activity).getWindowToken(), 0);
        amount4Button.setTypeface(Typeface.DEFAULT_BOLD);
        this.amount1Button.setTypeface(Typeface.DEFAULT);
        this.amount2Button.setTypeface(Typeface.DEFAULT);
        this.amount3Button.setTypeface(Typeface.DEFAULT);
        String amount = this.activity.getResources().getString(R.string.dollar_amount_4);
        // A label that starts with the three-character marker is stored encoded, and the marker is
        // cut off before decoding. Any other label is used unchanged.
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }

        // Only the selected label is underlined. The other buttons get fresh plain text, which
        // removes an underline left by an earlier selection.
        SpannableString btn4Text = new SpannableString(amount);
        btn4Text.setSpan(new UnderlineSpan(), 0, btn4Text.length(), 0);
        amount4Button.setText(btn4Text);
        amount = this.activity.getResources().getString(R.string.dollar_amount_1);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn1Text = new SpannableString(amount);
        // This is read after the fourth button was relabelled, so it holds the resource label just
        // set, not the text shown before the tap.
        activity.amount = amount4Button.getText().toString();
        this.amount1Button.setText(btn1Text);
        amount = this.activity.getResources().getString(R.string.dollar_amount_3);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn3Text = new SpannableString(amount);
        this.amount3Button.setText(btn3Text);

        amount = this.activity.getResources().getString(R.string.dollar_amount_2);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
            int sum = counterB + 9;
            counterA = sum % 128;
            int parity = sum % 2;
        }
        SpannableString btn2Text = new SpannableString(amount);
        this.amount2Button.setText(btn2Text);
        btn4Text.removeSpan(AmountEntryActivity.getAmountField(activity));
        AmountEntryActivity.getAmountField(activity).setTypeface(Typeface.DEFAULT);
    }
    /**
     * Base64-decodes the value, then builds the output from the last byte to the first, XORing
     * each with key, and reads the result as UTF-8. Decoded bytes b0 b1 b2 become b2^key b1^key
     * b0^key. Malformed Base64 makes Base64.decode throw IllegalArgumentException.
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
