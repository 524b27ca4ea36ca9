/*
 * Watches text in one of two amount fields, and which one depends on the constructor used. Built
 * with a GiftCardCreateActivity, it checks the custom price against the activity's bounds on each
 * change and toggles the apply button and the range error. After each change it also writes either
 * a placeholder or the entered text to the field container through a reflectively loaded
 * write(View, String). Built with an AmountEntryActivity, it resets four preset buttons and copies
 * the trimmed field text into that activity's amount. Each mode uses only its own fields, and the
 * other mode's fields stay null.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.Base64;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

final class AmountTextWatcher implements TextWatcher {
    /**
     * Set only by the GiftCardCreateActivity constructor; null in entry mode.
     */
    private GiftCardCreateActivity activity;

    AmountTextWatcher(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    /*
     * While amountField is edited, the preset buttons are reset to regular type and the trimmed field
     * text is mirrored into amount, which the submit reads.
     */
    private AmountEntryActivity entryActivity;
    private Button				amountButton1;
    private Button				amountButton2;
    private Button				amountButton3;
    private Button				amountButton4;

    /**
     * Leaves activity null; onTextChanged and afterTextChanged test entryActivity to pick the
     * mode, so no GiftCardCreateActivity field is read in this mode.
     */
    AmountTextWatcher(AmountEntryActivity amountentryactivity, Button button1, Button button2, Button button3, Button button4)
    {
        entryActivity = amountentryactivity;
        amountButton1 = button1;
        amountButton2 = button2;
        amountButton3 = button3;
        amountButton4 = button4;
    }

    @Override
    public void beforeTextChanged(CharSequence csq, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence csq, int start, int before, int count) {
        // A non-null entryActivity means entry mode; the custom price branch below assumes
        // activity is set.
        if (entryActivity != null) {
            entryOnTextChanged(csq, start, before, count);
            return;
        }
        try {
            if (csq.length() > 0) {
                try {
                    // A parse failure here, or in a bound, is only logged. The previous amount,
                    // button state and error stay as they were; a lone "." ends up here. A comma,
                    // which the field's filter takes as the point, is read as one.
                    activity.customPriceValue = Double.parseDouble(csq.toString().replace(',', '.'));
                    // toCurrency acts as the minimum and fromCurrency as the maximum, and a null
                    // bound is not checked. With toCurrency "10" and fromCurrency "500", an entry
                    // of "5" or "600" disables apply and shows the error, while "25" enables apply
                    // and hides it.
                    if ((activity.toCurrency != null && !(activity.customPriceValue >= Double.parseDouble(activity.toCurrency))) || (activity.fromCurrency != null && !(activity.customPriceValue <= Double.parseDouble(activity.fromCurrency)))) {

                        activity.applyButton.setEnabled(false);
                        activity.fieldErrorView.setVisibility(0);
                        Resources resources = activity.getResources();
                        int i = R.string.e_gift_card_price_popup_currency_from_to;
                        // Builds the same range message as the confirm listener, with "0" standing
                        // in for a null bound.
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = this.activity.toCurrency != null ? this.activity.toCurrency : "0";
                        formatArgs[1] = this.activity.fromCurrency != null ? this.activity.fromCurrency : "0";
                        activity.fieldErrorView.setText(resources.getString(i, formatArgs));
                        final TextView errorText = activity.fieldErrorView;
                        final String message = activity.fieldErrorView.getText().toString();
                        // Hands the view and its label to write(View, String) on a reflectively loaded class.
                        try {
                            Object[] args = new Object[2];
                            args[1] = message;
                            args[0] = errorText;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class<?>) ReflectionLoader.loadClass((char) (21900
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, 5 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                        } catch (Throwable t) {
                            // Unwraps the InvocationTargetException from invoke so the exception
                            // thrown by write itself propagates.
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Returns before the enable step below, so apply stays disabled until an
                        // in-range value is typed.
                        return;
                    }
                    activity.applyButton.setEnabled(true);
                    activity.fieldErrorView.setVisibility(8);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // An empty field is not treated as out of range here: apply is enabled and the
                // error hidden.
                activity.applyButton.setEnabled(true);
                activity.fieldErrorView.setVisibility(8);
            }
        } catch (Throwable thrown) {
            // Rethrown unchecked so the TextWatcher signature needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        if (entryActivity != null) {
            entryAfterTextChanged(editable);
            return;
        }
        try {
            // Tests customPriceEdit itself rather than the editable argument.
            if (activity.customPriceEdit.getText().toString().length() == 0) {
                final ConstraintLayout inputLayout = activity.customFieldContainer;
                Resources resources = this.activity.getResources();
                int i = R.string.ada_label_for_egift_create_card_custom_value_placeholder_text;
                // With an empty field the container gets the placeholder text formatted with
                // toCurrency and fromCurrency, and the method returns before the second write.
                final String placeholder = resources.getString(i, activity.toCurrency, activity.fromCurrency);
                try {
                    Object[] args = new Object[2];
                    args[1] = placeholder;
                    args[0] = inputLayout;
                    char c = (char) (21901 - TextUtils.indexOf("", "", 0, 0));
                    int position = android.os.Process.getGidForName("") + 48;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ReflectionLoader.loadClass(c, position,
                            5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                return;
            }
            // Otherwise the container's label is the field's current text as typed, with no
            // parsing or range check.
            final ConstraintLayout inputLayout = activity.customFieldContainer;
            final StringBuilder sb = new StringBuilder();
            sb.append(activity.customPriceEdit.getText().toString());
            final String text = sb.toString();
            try {
                Object[] args = new Object[2];
                args[1] = text;
                args[0] = inputLayout;
                char c = (char) (21901 - View.resolveSize(0, 0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ReflectionLoader.loadClass(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                        5 - View.MeasureSpec.getMode(0))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            // Same unchecked rethrow as in onTextChanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stores the trimmed text only when it is non-blank. onTextChanged runs first and has already
     * set amount, even to an empty string, so a cleared field still leaves amount empty.
     */
    private void entryAfterTextChanged(Editable editable) {
        if (entryActivity.amountField.getText().toString().trim().length() > 0) {
            String s = entryActivity.amountField.getText().toString().trim();
            entryActivity.amount = s;
        }
    }

    private void entryOnTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Each change makes the field bold and puts every preset button back to its resource text
        // in the regular typeface.
        entryActivity.amountField.setTypeface(Typeface.DEFAULT_BOLD);
        String s = entryActivity.getResources().getString(R.string.dollar_amount_1);
        // A "'-)" prefix marks an encoded resource: the three marker characters are removed and
        // the rest goes through decodeString. Only the first and fourth button texts are checked
        // for it.
        if (s.startsWith("'-)")) {
            s = decodeString(s.substring(3)).intern();
        }
        SpannableString spannablestring = new SpannableString(s);
        amountButton1.setText(spannablestring);
        amountButton1.setTypeface(Typeface.DEFAULT);
        String s1 = entryActivity.getResources().getString(R.string.dollar_amount_2);
        SpannableString spannablestring1 = new SpannableString(s1);
        amountButton2.setText(spannablestring1);
        amountButton2.setTypeface(Typeface.DEFAULT);
        String s2 = entryActivity.getResources().getString(R.string.dollar_amount_3);
        SpannableString spannablestring2 = new SpannableString(s2);
        amountButton3.setText(spannablestring2);
        amountButton3.setTypeface(Typeface.DEFAULT);
        String s3 = entryActivity.getResources().getString(R.string.dollar_amount_4);
        if (s3.startsWith("'-)")) {
            s3 = decodeString(s3.substring(3)).intern();
        }
        SpannableString spannablestring3 = new SpannableString(s3);
        amountButton4.setText(spannablestring3);
        amountButton4.setTypeface(Typeface.DEFAULT);
        // amount is set to the trimmed text on every change, including an empty string.
        String s4 = entryActivity.amountField.getText().toString().trim();
        entryActivity.amount = s4;
    }


    /**
     * Static, so it is shared by all instances; only decodeString reads it.
     */
    private static byte crossKey = 102;

    // Base64-decodes the text, reverses it and XORs each byte with the key
    private String decodeString(String s) {
        final byte[] stringBytes = Base64.decode(s, Base64.DEFAULT);
        final byte[] decodedBytes = new byte[stringBytes.length];
        for (int i = 0; i < stringBytes.length; i++) {
            // Output byte i comes from input byte length-1-i, so for input bytes b0 b1 b2 the
            // result is b2^key, b1^key, b0^key.
            decodedBytes[i] = (byte) (stringBytes[stringBytes.length - i - 1] ^ crossKey);
        }
        // The transformed bytes are read as UTF-8, and malformed sequences become replacement
        // characters.
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
