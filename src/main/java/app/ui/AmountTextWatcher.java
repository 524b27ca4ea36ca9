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

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

/**
 * Validates the custom amount as it is typed, enabling or disabling the confirm button. Once the
 * text changes, it also updates the input layout's label.
 */
final class AmountTextWatcher implements TextWatcher {
    private GiftCardCreateActivity activity;

    AmountTextWatcher(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence csq, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence csq, int start, int before, int count) {
        try {
            // An empty field clears the error and re-enables confirm, because the confirm click
            // handles an empty field itself.
            if (csq.length() > 0) {
                try {
                    // A parse failure here, or in a bound, is only logged. The previous amount,
                    // button state and error stay as they were; a lone "." ends up here.
                    activity.enteredAmount = Double.parseDouble(csq.toString());
                    // Both bounds are inclusive, and a null bound is not checked. With min "5" and
                    // max "500", 4.99 disables confirm, while 5 and 500 enable it.
                    if ((activity.minAmount != null && !(activity.enteredAmount >= Double.parseDouble(activity.minAmount))) || (activity.maxAmount != null && !(activity.enteredAmount <= Double.parseDouble(activity.maxAmount)))) {

                        activity.amountConfirmButton.setEnabled(false);
                        activity.amountErrorText.setVisibility(0);
                        Resources resources = activity.getResources();
                        int i = R.string.e_gift_card_price_popup_currency_from_to;
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = this.activity.minAmount != null ? this.activity.minAmount : "0";
                        formatArgs[1] = this.activity.maxAmount != null ? this.activity.maxAmount : "0";
                        activity.amountErrorText.setText(resources.getString(i, formatArgs));
                        final TextView errorText = activity.amountErrorText;
                        final String message = activity.amountErrorText.getText().toString();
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
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Returning keeps the button disabled and the error shown.
                        return;
                    }
                    // Only an amount inside the range reaches this point.
                    activity.amountConfirmButton.setEnabled(true);
                    activity.amountErrorText.setVisibility(8);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                activity.amountConfirmButton.setEnabled(true);
                activity.amountErrorText.setVisibility(8);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        try {
            // TextWatcher calls this after onTextChanged. An empty field gets the placeholder
            // label built from the min and max bounds.
            if (activity.customAmountInput.getText().toString().length() == 0) {
                final AmountInputLayout inputLayout = activity.amountInputLayout;
                Resources resources = this.activity.getResources();
                int i = R.string.ada_label_for_egift_create_card_custom_value_placeholder_text;
                final String placeholder = resources.getString(i, activity.minAmount, activity.maxAmount);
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
            // Otherwise the label is the entered text as typed.
            final AmountInputLayout inputLayout = activity.amountInputLayout;
            final StringBuilder sb = new StringBuilder();
            sb.append(activity.customAmountInput.getText().toString());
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
            // Failures from the reflective calls reach the text framework unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
