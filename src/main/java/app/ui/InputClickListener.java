/*
 * Selects the first preset amount when clicked. It focuses the activity's inputView and asks the
 * input method to show the soft keyboard. It clears amountField and drops its focus, makes the
 * first button bold and the others plain, and records the first button's label as currentAmount.
 * It then writes new labels into all four buttons from the dollar_amount strings, decoding
 * prefixed ones, with only the first button underlined.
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

final class InputClickListener implements View.OnClickListener {

    private AmountEntryActivity activity;
    private Button				amountButton1;
    private Button				amountButton2;
    private Button				amountButton3;
    private Button				amountButton4;

    InputClickListener(AmountEntryActivity amountentryactivity, Button button1, Button button2, Button button3, Button button4)
    {
        activity = amountentryactivity;
        amountButton1 = button1;
        amountButton2 = button2;
        amountButton3 = button3;
        amountButton4 = button4;
    }

    @Override
    public final void onClick(View view)
    {
        activity.inputView.requestFocus();
        ((InputMethodManager)activity.getSystemService("input_method")).showSoftInput(activity.inputView, 1);
        // The field is emptied so that a typed amount does not sit next to the chosen preset.
        activity.amountField.setText("");
        // Turning focusability off clears any focus the field held. Turning it back on lets a
        // later touch focus it again.
        activity.amountField.setFocusableInTouchMode(false);
        activity.amountField.setFocusable(false);
        activity.amountField.setFocusableInTouchMode(true);
        activity.amountField.setFocusable(true);
        activity.amountField.setCursorVisible(false);
        // Bold marks the first button as chosen; the other three are reset in case one of them was
        // bold.
        amountButton1.setTypeface(Typeface.DEFAULT_BOLD);
        amountButton2.setTypeface(Typeface.DEFAULT);
        amountButton3.setTypeface(Typeface.DEFAULT);
        amountButton4.setTypeface(Typeface.DEFAULT);
        // The label is read before the setText calls below replace it, so currentAmount takes the
        // text the button showed when it was clicked.
        activity.currentAmount = amountButton1.getText().toString();
        String s = activity.getResources().getString(R.string.dollar_amount_3);
        if (s.startsWith("'-)")) {
            s = decodeString(s.substring(3)).intern();
        }
        SpannableString spannablestring = new SpannableString(s);
        // Only this first label gets an underline. The other buttons get plain SpannableStrings,
        // which drop any earlier underline.
        spannablestring.setSpan(new UnderlineSpan(), 0, spannablestring.length(), 0);
        amountButton1.setText(spannablestring);
        String s1 = activity.getResources().getString(R.string.dollar_amount_1);
        if (s1.startsWith("'-)")) {
            s1 = decodeString(s1.substring(3)).intern();
        }
        SpannableString spannablestring1 = new SpannableString(s1);
        amountButton3.setText(spannablestring1);
        String s2 = activity.getResources().getString(R.string.dollar_amount_2);
        if (s2.startsWith("'-)")) {
            s2 = decodeString(s2.substring(3)).intern();
        }
        SpannableString spannablestring2 = new SpannableString(s2);
        amountButton2.setText(spannablestring2);
        String s3 = activity.getResources().getString(R.string.dollar_amount_4);
        if (s3.startsWith("'-)")) {
            s3 = decodeString(s3.substring(3)).intern();
        }
        SpannableString spannablestring3 = new SpannableString(s3);
        amountButton4.setText(spannablestring3);
        // Resetting the field's typeface clears any bold it carried.
        activity.amountField.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Single-byte mask that decodeString applies to every decoded byte.
     */
    private static byte crossKey = 102;

    // Base64-decodes the text, reverses it and XORs each byte with the key
    private String decodeString(String s) {
        // Base64.DEFAULT reads standard Base64 and tolerates line breaks. Input that is not valid
        // Base64 makes decode throw IllegalArgumentException.
        final byte[] stringBytes = Base64.decode(s, Base64.DEFAULT);
        final byte[] decodedBytes = new byte[stringBytes.length];
        for (int i = 0; i < stringBytes.length; i++) {
            decodedBytes[i] = (byte) (stringBytes[stringBytes.length - i - 1] ^ crossKey);
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
