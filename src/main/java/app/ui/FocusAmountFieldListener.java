/*
 * Handles a tap that selects the second preset amount: it empties the amount field, hides its
 * cursor and the soft keyboard, and restyles the four preset buttons so only the second is bold
 * and underlined. The second button's text is stored as the activity's entered amount before the
 * buttons are relabelled. Labels come from string resources, and each is decoded when it carries
 * the marker prefix.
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

final class FocusAmountFieldListener implements View.OnClickListener{
    private AmountEntryActivity activity;
    private Button amount1Button, amount3Button, amount2Button, amount4Button;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Static, so all instances share it; decode XORs every byte with it.
     */
    private static byte key = 102;

    /**
     * Parameters arrive as first, second, fourth, third, which differs from the field order, so
     * callers must pass the buttons in exactly this order.
     */
    FocusAmountFieldListener(AmountEntryActivity activity,Button amount1Button,
                             Button amount2Button,
                             Button amount4Button,
                             Button amount3Button) {
        this.activity = activity;
        this.amount1Button = amount1Button;
        this.amount3Button = amount3Button;
        this.amount2Button = amount2Button;
        this.amount4Button = amount4Button;
    }
    @Override
    public void onClick(View view) {
        AmountEntryActivity.getAmountField(activity).setText("");
        AmountEntryActivity.getAmountField(activity).setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The amount field's window token is used, so the keyboard is hidden for the window
        // holding that field.
        imm.hideSoftInputFromWindow(AmountEntryActivity.getAmountField(activity).getWindowToken(), 0);


        amount1Button.setTypeface(Typeface.DEFAULT);
        amount2Button.setTypeface(Typeface.DEFAULT_BOLD);
        amount4Button.setTypeface(Typeface.DEFAULT);
        amount3Button.setTypeface(Typeface.DEFAULT);
        // This is read before any relabelling, so it is the text the second button showed when
        // tapped.
        activity.enteredAmount = amount2Button.getText().toString();
        String amount = this.activity.getResources().getString(R.string.dollar_amount_2);
        // The three-character marker is cut off before decoding. Labels without it are shown as
        // stored.
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
            int sum = counterB + 45;
            counterA = sum % 128;
            int parity = sum % 2;
        }
        SpannableString btn2Text = new SpannableString(amount);
        // Only the selected label is underlined while the rest get fresh unstyled text, which
        // clears any underline from a previous selection.
        btn2Text.setSpan(new UnderlineSpan(), 0, btn2Text.length(), 0);
        amount2Button.setText(btn2Text);
        amount = this.activity.getResources().getString(R.string.dollar_amount_1);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn1Text = new SpannableString(amount);
        amount1Button.setText(btn1Text);
        amount = this.activity.getResources().getString(R.string.dollar_amount_3);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
            int sum = counterA + 103;
            counterB = sum % 128;
            int parity = sum % 2;
        }
        SpannableString btn3Text = new SpannableString(amount);
        amount3Button.setText(btn3Text);
        amount = this.activity.getResources().getString(R.string.dollar_amount_4);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn4Text = new SpannableString(amount);
        amount4Button.setText(btn4Text);
        btn2Text.removeSpan(AmountEntryActivity.getAmountField(activity));
        AmountEntryActivity.getAmountField(activity).setTypeface(Typeface.DEFAULT);
    }

    /**
     * Turns the Base64 text into bytes, walks them from last to first XORing each with key, and
     * reads the result as UTF-8. An empty value gives an empty string, and malformed Base64 throws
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
