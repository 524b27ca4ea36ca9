/*
 * Resets the amount entry screen when its view is clicked. The activity's amount input gets a
 * visible cursor and touch focus, and the activity's current amount is emptied. Each of the four
 * preset buttons then gets its label back from its own dollar_amount string, shown in the default
 * typeface. Labels stored with the "'-)" prefix pass through decodeString before they are
 * displayed. The other amount listeners change the same kinds of state: button labels, typefaces
 * and the activity's currentAmount field.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class AmountClickListener implements View.OnClickListener {

    private AmountEntryActivity activity;
    private Button				amountButton1;
    private Button				amountButton2;
    private Button				amountButton3;
    private Button				amountButton4;

    AmountClickListener(AmountEntryActivity amountentryactivity, Button button1, Button button2, Button button3, Button button4)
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
        AmountEntryActivity.getAmountInput(activity).setCursorVisible(true);
        // Emptying currentAmount drops whatever preset or typed value was chosen before, so an
        // amount has to be picked again.
        activity.currentAmount = "";
        AmountEntryActivity.getAmountInput(activity).requestFocusFromTouch();
        String s = activity.getResources().getString(R.string.dollar_amount_1);
        // Only text with the three-character prefix is encoded. substring(3) strips the prefix
        // before decoding, and intern() returns the pooled copy of the result. Text without the
        // prefix is shown as stored.
        if (s.startsWith("'-)")) {
            s = decodeString(s.substring(3)).intern();
        }
        // A fresh SpannableString carries no spans, so setting it replaces any underline an
        // earlier listener put on the label. The default typeface likewise clears any bold.
        SpannableString spannablestring = new SpannableString(s);
        amountButton1.setText(spannablestring);
        amountButton1.setTypeface(Typeface.DEFAULT);
        String s1 = activity.getResources().getString(R.string.dollar_amount_2);
        if (s1.startsWith("'-)")) {
            s1 = decodeString(s1.substring(3)).intern();
        }
        SpannableString spannablestring1 = new SpannableString(s1);
        amountButton2.setText(spannablestring1);
        amountButton2.setTypeface(Typeface.DEFAULT);
        String s2 = activity.getResources().getString(R.string.dollar_amount_3);
        if (s2.startsWith("'-)")) {
            s2 = decodeString(s2.substring(3)).intern();
        }
        SpannableString spannablestring2 = new SpannableString(s2);
        amountButton3.setText(spannablestring2);
        amountButton3.setTypeface(Typeface.DEFAULT);
        String s3 = activity.getResources().getString(R.string.dollar_amount_4);
        if (s3.startsWith("'-)")) {
            s3 = decodeString(s3.substring(3)).intern();
        }
        SpannableString spannablestring3 = new SpannableString(s3);
        amountButton4.setText(spannablestring3);
        amountButton4.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Single-byte mask that decodeString applies to every decoded byte.
     */
    private static byte crossKey = 102;

    // Base64-decodes the text, reverses it and XORs each byte with the key
    private String decodeString(String s) {
        final byte[] stringBytes = Base64.decode(s, Base64.DEFAULT);
        final byte[] decodedBytes = new byte[stringBytes.length];
        // Byte i of the result comes from byte length-1-i of the input. For three bytes [a, b, c]
        // the output is [c^key, b^key, a^key]. An empty Base64 payload gives an empty string.
        for (int i = 0; i < stringBytes.length; i++) {
            decodedBytes[i] = (byte) (stringBytes[stringBytes.length - i - 1] ^ crossKey);
        }
        // The masked bytes are read as UTF-8, so a payload that is not valid UTF-8 after masking
        // yields replacement characters rather than an exception.
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
