package app.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.Button;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

/**
 * While amountField is edited, the preset buttons are reset to regular type and the trimmed field
 * text is mirrored into currentAmount.
 */
final class AmountTextWatcher implements TextWatcher {

    private AmountEntryActivity activity;
    private Button				amountButton1;
    private Button				amountButton2;
    private Button				amountButton3;
    private Button				amountButton4;

    AmountTextWatcher(AmountEntryActivity amountentryactivity, Button button1, Button button2, Button button3, Button button4)
    {
        activity = amountentryactivity;
        amountButton1 = button1;
        amountButton2 = button2;
        amountButton3 = button3;
        amountButton4 = button4;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Blank text is skipped here. onTextChanged runs first and has already stored the trimmed
        // value, even when empty.
        if (activity.amountField.getText().toString().trim().length() > 0) {
            String s = activity.amountField.getText().toString().trim();
            activity.currentAmount = s;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        activity.amountField.setTypeface(Typeface.DEFAULT_BOLD);
        String s = activity.getResources().getString(R.string.dollar_amount_1);
        // Only labels 1 and 4 are checked for the "'-)" marker. Labels 2 and 3 are shown as
        // stored.
        if (s.startsWith("'-)")) {
            // substring(3) drops the three-character marker before Base64 decoding. Text that is
            // not valid Base64 makes Base64.decode throw IllegalArgumentException.
            s = decodeString(s.substring(3)).intern();
        }
        SpannableString spannablestring = new SpannableString(s);
        amountButton1.setText(spannablestring);
        amountButton1.setTypeface(Typeface.DEFAULT);
        String s1 = activity.getResources().getString(R.string.dollar_amount_2);
        SpannableString spannablestring1 = new SpannableString(s1);
        amountButton2.setText(spannablestring1);
        amountButton2.setTypeface(Typeface.DEFAULT);
        String s2 = activity.getResources().getString(R.string.dollar_amount_3);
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
        // The stored amount is trimmed and may be empty.
        String s4 = activity.amountField.getText().toString().trim();
        activity.currentAmount = s4;
    }


    private static byte crossKey = 102;

    // Base64-decodes the text, reverses it and XORs each byte with the key
    private String decodeString(String s) {
        final byte[] stringBytes = Base64.decode(s, Base64.DEFAULT);
        final byte[] decodedBytes = new byte[stringBytes.length];
        for (int i = 0; i < stringBytes.length; i++) {
            // Output byte i comes from input byte length-1-i. For example, bytes a,b,c become
            // c^key, b^key, a^key.
            decodedBytes[i] = (byte) (stringBytes[stringBytes.length - i - 1] ^ crossKey);
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
