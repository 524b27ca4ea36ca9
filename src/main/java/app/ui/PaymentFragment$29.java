package app.ui;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Submit handler for the billing form; it works on the fields passed at construction, not on the
 * static inputs.
 */
final class PaymentFragment$29
        implements View.OnClickListener {
    private EditText cvvField;
    private EditText addressField;
    private EditText cityField;
    private EditText zipField;
    private EditText stateField;
    private EditText countryField;
    private PaymentSheetDialog dialog;
    private PaymentFragment fragment;


    PaymentFragment$29(PaymentFragment fragment, EditText cvvField,
                       EditText addressField, EditText cityField, EditText zipField,
                       EditText stateField, EditText countryField, PaymentSheetDialog dialog) {
        this.fragment = fragment;
        this.cvvField = cvvField;
        this.addressField = addressField;
        this.cityField = cityField;
        this.zipField = zipField;
        this.stateField = stateField;
        this.countryField = countryField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The pending payment flag is cleared before validation, so it stays cleared even when
            // validation fails.
            if (PaymentActivity2.isPaymentPending) {
                PaymentActivity2.isPaymentPending = false;
            }
            // validateFields runs here only when validateOnSubmit is set. If it is set and
            // validation fails, the else branch calls validateFields a second time.
            if (PaymentFragment.validateOnSubmit && fragment.validateFields(cvvField, addressField,
                    cityField, zipField, stateField, countryField)) {
                dialog.dismiss();
                // With both saved-card flags set only the progress dialog is shown; otherwise the
                // fragment submits without saving.
                if (PaymentFragment.useSavedCard && PaymentFragment.useSavedCardInfo) {
                    PaymentFragment.saveProgress.show();
                } else {
                    fragment.submitWithoutSave();
                }
                try {
                    // Builds {"payment_method": {"credit_card": {"verification_value": cvv}}} with
                    // the CVV trimmed.
                    JSONObject ccObj = new JSONObject();
                    JSONObject pmObj = new JSONObject();
                    JSONObject paymentObject = new JSONObject();
                    paymentObject.put("verification_value", cvvField.getText().toString().trim());
                    pmObj.put("credit_card", paymentObject);
                    ccObj.put("payment_method", pmObj);
                    Object loader = PaymentFragment.getLoaderInstance(fragment);
                    String endpoint = PaymentFragment.Endpoints.PAYMENT;
                    // calls write(String, JSONObject) on the loader through the class resolved at run time
                    try {
                        Object[] args = {endpoint, ccObj};
                        // write(String, JSONObject) is invoked on the loader through the class
                        // ClassResolver.resolve gives for these values; a JSONException it raises
                        // is logged like a build failure.
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class<?>) ClassResolver.resolve(
                                (char) (39692 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                KeyEvent.keyCodeFromString("") + 22, TextUtils.indexOf("", '0', 0, 0) + 6))
                                .getMethod("write", String.class, JSONObject.class).invoke(loader, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (JSONException e) {
                    // A JSON failure is only logged; the billing parameters below are still built
                    // and sent.
                    e.printStackTrace();
                }


                // A fresh map on every submit; only fields whose save flag is set are added,
                // trimmed. With no flag set an empty map is still sent.
                PaymentFragment.billingParams = new HashMap<String, String>();
                if (PaymentFragment.saveAddress) {
                    PaymentFragment.billingParams.put("billing_address", addressField.getText().toString().trim());
                }
                if (PaymentFragment.saveCity) {
                    PaymentFragment.billingParams.put("billing_city", cityField.getText().toString().trim());
                }
                if (PaymentFragment.saveZip) {
                    PaymentFragment.billingParams.put("billing_zip", zipField.getText().toString().trim());

                }
                if (PaymentFragment.saveState) {
                    PaymentFragment.billingParams.put("billing_state", stateField.getText().toString().trim());

                }
                if (PaymentFragment.saveCountry) {
                    PaymentFragment.billingParams.put("billing_country", countryField.getText().toString().trim());

                }
                fragment.sendCommand("enableBillingParameters", PaymentFragment.billingParams);

            } else {
                if (fragment.validateFields(cvvField, addressField,
                        cityField, zipField, stateField, countryField)) {
                    dialog.dismiss();

                    PaymentFragment.billingParams = new HashMap<String, String>();
                    if (PaymentFragment.saveAddress) {
                        PaymentFragment.billingParams.put("billing_address", addressField.getText().toString().trim());
                    }
                    if (PaymentFragment.saveCity) {
                        PaymentFragment.billingParams.put("billing_city", cityField.getText().toString().trim());
                    }
                    if (PaymentFragment.saveZip) {
                        PaymentFragment.billingParams.put("billing_zip", zipField.getText().toString().trim());

                    }
                    if (PaymentFragment.saveState) {
                        PaymentFragment.billingParams.put("billing_state", stateField.getText().toString().trim());

                    }
                    if (PaymentFragment.saveCountry) {
                        PaymentFragment.billingParams.put("billing_country", countryField.getText().toString().trim());

                    }
                    fragment.sendCommand("enableBillingParameters", PaymentFragment.billingParams);
                    // Unlike the first branch, this path resets the form and clears the pending
                    // flag again after sending.
                    fragment.resetForm();
                    if (PaymentActivity2.isPaymentPending) {
                        PaymentActivity2.isPaymentPending = false;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
