/*
 * Has two roles. fromJson maps a JSON response into a ProfileHolder and keeps only the payment
 * method token under the transaction. onResult acts as a ResultCallback: it checks a cached pair
 * of values for the application context, then hands the stored intent back to the host. host and
 * intent are set by the two-argument constructor and must be non-null before onResult runs.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.IntentResult;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionTask implements Serializable, ResultCallback {

    private static final long serialVersionUID = 8879651335542544520L;

    private ServiceHost host;
    private Intent intent;

    public TransactionTask() {
    }

    /**
     * status and most transaction fields are read and dropped, and only payment_method.token
     * survives, as pm.text. A missing transaction leaves data.transaction unset.
     */
    public static ProfileHolder fromJson(JSONObject json) throws JSONException {
        ProfileHolder data = new ProfileHolder();

        json.optInt("status");
        JSONObject transJson = json.optJSONObject("transaction");
        if (transJson != null) {
            NestedHolder trans = new NestedHolder();
            transJson.optString("token");
            transJson.optString("created_at");
            transJson.optString("updated_at");
            transJson.optBoolean("succeeded");
            transJson.optString("transaction_type");
            transJson.optBoolean("retained");
            transJson.optString("message");
            transJson.optString("message_key");

            TextHolder pm = new TextHolder();
            // Unlike the opt calls, getJSONObject throws JSONException when payment_method is
            // absent or not an object, so a transaction without one fails the whole parse.
            JSONObject pmJson = transJson.getJSONObject("payment_method");
            pm.text = pmJson.optString("token");
            pmJson.optString("");
            pmJson.optString("");
            pmJson.optString("storage_state");
            pmJson.optString("email");
            pmJson.optString("created_at");
            pmJson.optString("updated_at");
            pmJson.optString("payment_method_type");
            pmJson.optString("first_name");
            pmJson.optString("last_name");
            pmJson.optString("full_name");
            pmJson.optString("card_type");
            pmJson.optString("last_four_digits");
            pmJson.optString("first_six_digits");
            pmJson.optInt("month");
            pmJson.optInt("year");
            pmJson.optString("address1");
            pmJson.optString("address2");
            pmJson.optString("city");
            pmJson.optString("state");
            pmJson.optString("zip");
            pmJson.optString("country");
            pmJson.optString("phone_number");
            pmJson.optBoolean("eligible_for_card_updater");
            pmJson.optString("shipping_address1");
            pmJson.optString("shipping_address2");
            pmJson.optString("shipping_city");
            pmJson.optString("shipping_state");
            pmJson.optString("shipping_zip");
            pmJson.optString("shipping_country");
            pmJson.optString("shipping_phone_number");
            pmJson.optString("company");
            pmJson.optString("verification_value");
            pmJson.optString("number");
            pmJson.optString("fingerprint");

            trans.paymentMethod = pm;


            data.transaction = trans;


        }
        return data;
    }

    public TransactionTask(ServiceHost host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public final void onResult(IntentResult result) {

        ServiceHost host = this.host;
        Intent intent = this.intent;
        Context baseContext = host.getBaseContext();
        // When the base context is null, the check is skipped and the flow goes straight to
        // deliver.
        Context context = baseContext != null ? baseContext.getApplicationContext() : null;
        CheckResult state;
        if (context != null) {
            // The CheckResult for the application context must report equal min and max for
            // delivery to go ahead. For example, min 2 with max 2 passes, while min 2 with max 3
            // throws.
            state = ResourceCache.get(new ContextHolder(context), 0);
            int totalCalls = state.getMin();
            int rejectedCalls = state.getMax();
            if (rejectedCalls != totalCalls) {
                // This object is built but neither thrown nor kept; the LookupFailure below is
                // what ends onResult, so deliver is skipped.
                new IntegrityMismatch(rejectedCalls, totalCalls, 4);

                throw new LookupFailure("38707305");

            }
        }
        host.deliver(intent);
    }
}
