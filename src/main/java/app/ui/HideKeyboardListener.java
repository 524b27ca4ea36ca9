/*
 * Handles a tap that selects the third preset amount: it empties the amount field, hides its
 * cursor and the soft keyboard, and restyles the preset buttons so only the third is bold and
 * underlined. The third button's current text is copied into the activity's amount field. Then
 * every button is relabelled from string resources, and any label carrying the marker prefix is
 * decoded first.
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

final class HideKeyboardListener implements View.OnClickListener{
    private AmountEntryActivity activity;
    private Button amount1Button, amount3Button, amount2Button, amount4Button;
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Static and shared by all instances; decode XORs each byte with it.
     */
    private static byte key = 102;

    /**
     * Parameters arrive as third, second, first, fourth and are mapped to fields by name, so
     * callers must follow this order.
     */
    HideKeyboardListener(AmountEntryActivity activity,Button amount3Button,
                         Button amount2Button,
                         Button amount1Button,
                         Button amount4Button) {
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
        // The amount field's window token is used, so the keyboard is hidden for that field's
        // window; flag 0 asks for no special hide behaviour.
        imm.hideSoftInputFromWindow(AmountEntryActivity.getAmountField(activity).getWindowToken(), 0);
        amount3Button.setTypeface(Typeface.DEFAULT_BOLD);
        this.amount2Button.setTypeface(Typeface.DEFAULT);
        this.amount1Button.setTypeface(Typeface.DEFAULT);
        this.amount4Button.setTypeface(Typeface.DEFAULT);

        // This is taken before relabelling, so it is the label the third button showed at the time
        // of the tap, not the resource text set below.
        activity.amount = amount3Button.getText().toString();
        String amount = this.activity.getResources().getString(R.string.dollar_amount_3);
        // Labels with the three-character marker are encoded, and the marker is stripped before
        // decoding. Other labels pass through unchanged.
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }

        SpannableString btn3Text = new SpannableString(amount);
        // Only the selected label is underlined. The rest receive fresh plain text, dropping any
        // underline from an earlier selection.
        btn3Text.setSpan(new UnderlineSpan(), 0, btn3Text.length(), 0);
        amount3Button.setText(btn3Text);

        amount = this.activity.getResources().getString(R.string.dollar_amount_1);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
            int sum = counterA + 63;
            counterB = sum % 128;
            int parity = sum % 2;
        }
        SpannableString btn1Text = new SpannableString(amount);
        amount1Button.setText(btn1Text);

        amount = this.activity.getResources().getString(R.string.dollar_amount_2);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn2Text = new SpannableString(amount);
        this.amount2Button.setText(btn2Text);

        amount = this.activity.getResources().getString(R.string.dollar_amount_4);
        if (amount.startsWith("'-)")) {
            amount = decode(amount.substring(3)).intern();
        }
        SpannableString btn4Text = new SpannableString(amount);
        this.amount4Button.setText(btn4Text);
        btn3Text.removeSpan(AmountEntryActivity.getAmountField(activity));
        AmountEntryActivity.getAmountField(activity).setTypeface(Typeface.DEFAULT);
    }

    /**
     * Decodes the Base64 text, then fills the output from the last byte backwards, XORing each
     * byte with key. Decoded bytes b0 b1 b2 yield b2^key b1^key b0^key, read as UTF-8.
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
