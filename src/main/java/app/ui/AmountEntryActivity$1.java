/*
 * Click handler that makes the second preset dollar button the chosen amount. It clears and resets
 * the free-form amount field, bolds and underlines the second button, and sets the other three to
 * plain text in the default typeface. The text of the second button is copied into the activity's
 * amount field. Each label is reloaded from string resources and passed through decodeString when
 * it carries the prefix.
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
 * Holds the activity and the four preset buttons. The constructor takes the buttons in the order
 * 1, 2, 4, 3. The static counters are shared by every instance of this listener.
 */
final class AmountEntryActivity$1 implements View.OnClickListener {
    private static int sequenceIndex = 1;
    private static byte decodeKey = 102;
    private static int sequenceState;
    private AmountEntryActivity activity;
    private Button amount1Button;
    private Button amount2Button;
    private Button amount4Button;
    private Button amount3Button;

    AmountEntryActivity$1(AmountEntryActivity activity, Button amount1Button, Button amount2Button, Button amount4Button, Button amount3Button) {
        this.activity = activity;
        this.amount1Button = amount1Button;
        this.amount2Button = amount2Button;
        this.amount4Button = amount4Button;
        this.amount3Button = amount3Button;
    }

    @Override
    public final void onClick(View view) {
        AmountEntryActivity activity = this.activity;
        // Moves focus to the activity's inputField and asks for the soft keyboard there, so the
        // amount field is left without focus.
        activity.inputField.requestFocus();
        ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.inputField, InputMethodManager.SHOW_IMPLICIT);
        this.activity.amountEditText.setText("");
        // Turning focusable off makes the view give up focus, and turning it back on lets a later
        // touch focus it again. Dropping the first pair would leave the field focused.
        this.activity.amountEditText.setFocusableInTouchMode(false);
        this.activity.amountEditText.setFocusable(false);
        this.activity.amountEditText.setFocusableInTouchMode(true);
        this.activity.amountEditText.setFocusable(true);
        this.activity.amountEditText.setCursorVisible(false);
        this.amount1Button.setTypeface(Typeface.DEFAULT);
        this.amount2Button.setTypeface(Typeface.DEFAULT_BOLD);
        // Reads the button text before its label is reset below. Only toString is kept, so any
        // underline span on the old label does not matter.
        this.activity.amount = this.amount2Button.getText().toString();
        this.amount4Button.setTypeface(Typeface.DEFAULT);
        this.amount3Button.setTypeface(Typeface.DEFAULT);
        // Resource strings starting with "'-)" are stored encoded
        String text2 = this.activity.getResources()
                .getString(R.string.dollar_amount_2);
        if (text2.startsWith("'-)")) {
            text2 = this.decodeString(text2.substring(3)).intern();
        }
        SpannableString amount2Text = new SpannableString(text2);
        // The underline spans the whole label, from 0 to its length, and marks this button as
        // selected. The other labels get no span.
        amount2Text.setSpan(new UnderlineSpan(), 0, amount2Text.length(), 0);
        this.amount2Button.setText(amount2Text);
        String text1 = this.activity.getResources()
                .getString(R.string.dollar_amount_1);
        if (text1.startsWith("'-)")) {
            text1 = this.decodeString(text1.substring(3)).intern();
            // Runs only when this label was encoded. It advances the shared counters: with
            // sequenceIndex at its initial 1, sequenceState becomes 12.
            int next = AmountEntryActivity$1.sequenceIndex + 11;
            AmountEntryActivity$1.sequenceState = next % 128;
            int parity = next % 2;
        }
        SpannableString amount1Text = new SpannableString(text1);
        this.amount1Button.setText(amount1Text);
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
            // With sequenceState at 12 from the step above, sequenceIndex becomes 13. The modulo
            // keeps both values in 0..127.
            int next = AmountEntryActivity$1.sequenceState + 1;
            AmountEntryActivity$1.sequenceIndex = next % 128;
            int parity = next % 2;
        }
        SpannableString amount4Text = new SpannableString(text4);
        this.amount4Button.setText(amount4Text);
        this.activity.amountEditText.setTypeface(Typeface.DEFAULT);
    }

    // Base64-decodes the input, reverses the bytes and XORs each with the key
    private String decodeString(String encoded) {
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        int i;
        for (i = 0; i < decoded.length; ++i) {
            // Byte i of the result comes from the byte at the mirrored position. For example,
            // decoded {0x01, 0x02} with key 102 (0x66) gives {0x64, 0x67}. The bytes are then read
            // as UTF-8.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ AmountEntryActivity$1.decodeKey);
        }

        return new String(result, StandardCharsets.UTF_8);
    }
}
