/*
 * Handles the confirm tap on the custom-price dialog. An empty or lone "." entry shows the allowed
 * range in the error view and leaves the dialog open. Any other entry is shown as a dollar amount,
 * stored on the selected product, and the dialog is dismissed. It reads and writes shared fields
 * of GiftCardCreateActivity, so the custom price edit, error view, currency bounds and dialog must
 * be set up before a click.
 */
package app.ui;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

final class AmountConfirmListener implements View.OnClickListener {
    private GiftCardCreateActivity activity;

    AmountConfirmListener(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Only these two inputs are rejected here; other text that Double.valueOf cannot parse
            // throws below and leaves through the outer catch.
            if (activity.customPriceEdit.getText().toString().equals(".") || activity.customPriceEdit.getText().toString().isEmpty()) {
                // 0 is View.VISIBLE; the range text takes toCurrency as its first argument and
                // fromCurrency as its second, each falling back to "0" when null.
                activity.fieldErrorView.setVisibility(0);
                Resources resources = this.activity.getResources();
                int i = R.string.e_gift_card_price_popup_currency_from_to;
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
                    ((Class<?>) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 21902),
                            47 - (KeyEvent.getMaxKeyCode() >> 16), 5 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps an exception from write in an InvocationTargetException,
                    // so the cause is thrown to surface it; failures to load the class or find the
                    // method have no cause and are rethrown as they are.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Returns early, so no price is stored and the dialog stays open.
                return;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("$");
            // Formats to two decimals in the default locale: "12.5" (or "12,5") shows as "$12.50".
            sb.append(String.format("%.2f", Double.valueOf(activity.customPriceEdit.getText().toString().replace(',', '.'))));
            activity.priceOtherView.setText(sb.toString());
            // The amount is read back from the displayed text, so the stored price is the
            // two-decimal value: "$12.50" becomes 12.5 once the "$" is stripped and any comma is
            // turned to a point.
            activity.selectedProduct.otherPrice = Double.valueOf(activity.priceOtherView.getText().toString().replace("$", "").replace(',', '.'));
            // -1 replaces any preset price index once a custom amount is confirmed.
            activity.selectedProduct.selectedPriceIndex = -1;
            // 8 is View.GONE; the error is hidden and cleared before the four price labels are
            // refreshed with null arguments.
            activity.fieldErrorView.setVisibility(8);
            activity.fieldErrorView.setText("");
            activity.updateInitialPriceLabel((Integer) null);
            activity.updateMiddlePriceLabel((Integer) null);
            activity.updateFinalPriceLabel(null);
            activity.updateOtherPriceLabel((Integer) null);
            activity.customPriceDialog.dismiss();
        } catch (Throwable thrown) {
            // Checked exceptions, including those rethrown from the reflective call, leave onClick
            // unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
