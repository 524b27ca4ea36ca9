/*
 * Runs back-end calls off the main thread through AsyncTask subclasses that each report one string
 * to a ResultCallback. Five of the tasks get a PaymentGateway object by reflection on the
 * background thread and call one of its methods. They store the returned string in the outer
 * baseUrl field and hand that field to the callback in onPostExecute, while SubmitTask posts a
 * code through BackendRequests and passes its own result. BillingTask, KeyTask and OrderTask first
 * match the saved "server_key" preference against the server_url resource array in onPreExecute,
 * then keep the card_template_code entry at the same index for the gateway call. Tasks are inner
 * classes, so each is created from a ServerConfig instance and shares that instance's baseUrl with
 * its other tasks.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.nio.charset.StandardCharsets;

public final class ServerConfig {
    /**
     * Must be assigned before any task runs, because the preference-reading tasks use it in
     * onPreExecute and every task passes it to its back-end call.
     */
    public static Context context;
    public static ServerConfig instance;

    /**
     * Written in doInBackground on the background thread and read in onPostExecute on the main
     * thread; each gateway task's callback receives this field rather than its own return value,
     * so tasks of one instance running together share it.
     */
    String baseUrl;

    /**
     * Receives the single string a task produces, on the main thread from onPostExecute;
     * SubmitTask passes null here when the base URL is missing or the request fails.
     */
    public interface ResultCallback {
        void onResult(String value);
    }

    /** The name the view models' callbacks implement. */
    public interface Callback extends ResultCallback {
    }

    /**
     * Submits a BillingInfo through the gateway's submitBilling with the template code chosen in
     * onPreExecute; it must be started with execute so that onPreExecute sets result before
     * doInBackground reads it.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final class BillingTask extends AsyncTask<Void, Void, Object> {
        private String billingResult = null;

        private BillingInfo billing;

        private String result;

        private ServerConfig.ResultCallback callback;

        private static int flowState = 1;
        private static int flowCounter;
        private static byte xorKey = 102;

        // Both arguments are only stored: the billing info is read in doInBackground and the
        // callback in onPostExecute.
        public BillingTask(BillingInfo billingInfo, ServerConfig.ResultCallback resultCallback) {
            this.billing = billingInfo;
            this.callback = resultCallback;
        }

        @Override
        protected final void onPostExecute(Object object) {
            super.onPostExecute(object);
            // Passes the outer baseUrl, which doInBackground set to the same string it returned,
            // instead of the object argument.
            this.callback.onResult(ServerConfig.this.baseUrl);
        }

        @Override
        protected final void onPreExecute() {
            int i = flowCounter + 41;
            flowState = i % 128;
            super.onPreExecute();
            // The default URL is used when the preference was never saved, and it only leads to a
            // template code if it equals one of the first three server_url entries.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ServerConfig.context);
            String serverUrl = sharedPreferences.getString("server_key", "https://api.backend.example/rest/");
            // The two arrays are parallel: the server_url entry at index n selects the
            // card_template_code entry at index n, so both need at least three entries for the
            // checks below.
            String[] templateCodes = ServerConfig.context.getResources().getStringArray(R.array.card_template_code);
            String[] serverUrls = ServerConfig.context.getResources().getStringArray(R.array.server_url);
            // An exact string comparison, so a saved URL that differs only by a trailing slash or
            // letter case matches nothing.
            if (serverUrl.equals(serverUrls[0])) {
                this.result = templateCodes[0];
                int j = flowState + 101;
                flowCounter = j % 128;
                if (j % 2 != 0) {
                    // throws NullPointerException when taken
                    int length = ((Object[]) null).length;
                }
                return;
            }
            // When the URL matches none of the first three entries, result keeps its null default
            // and submitBilling receives null as its third argument.
            if (serverUrl.equals(serverUrls[1])) {
                this.result = templateCodes[1];
                return;
            }
            if (serverUrl.equals(serverUrls[2])) {
                this.result = templateCodes[2];
            }
        }

        @Override
        protected final Object doInBackground(Void... params) {
            try {
                // Loads a class through ClassDecoder.decode, reads its public field
                // "setHideOnContentScrollEnabled" with get(null), which requires the field to be
                // static, casts the value to PaymentGateway and calls submitBilling; a missing
                // class or field raises a reflection exception that reaches the catch below.
                String str = this.billingResult = ((PaymentGateway) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).submitBilling(ServerConfig.context, this.billing, this.result);
                // Stored on the outer instance because onPostExecute reports baseUrl, not the
                // returned object.
                ServerConfig.this.baseUrl = str;
                return this.billingResult;
            } catch (Throwable thrown) {
                // doInBackground cannot declare checked exceptions, so sneakyThrow lets reflection
                // exceptions and anything the gateway throws leave unwrapped; the throw keyword
                // only satisfies the compiler, since sneakyThrow itself always throws.
                throw sneakyThrow(thrown);
            }
        }

        // reverses the Base64-decoded bytes and XORs each with xorKey
        private String decode(String encoded) {
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        // rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches a value through the gateway's fetchKey, passing the constructor's value and the
     * template code picked in onPreExecute as key; key stays null when the saved URL matches none
     * of the first three server_url entries.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final class KeyTask extends AsyncTask<Void, Void, Object> {
        private String key;

        private String result = null;

        private static int flowCounter = 1;
        private static int flowState;
        private static byte xorKey = 102;

        private ServerConfig.ResultCallback callback;

        private String value;

        public KeyTask(String value, ServerConfig.ResultCallback resultCallback) {
            this.callback = resultCallback;
            this.value = value;
        }

        @Override
        protected final void onPostExecute(Object object) {
            super.onPostExecute(object);
            this.callback.onResult(ServerConfig.this.baseUrl);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ServerConfig.context);
            String serverUrl = sharedPreferences.getString("server_key", "https://api.backend.example/rest/");
            String[] templateCodes = ServerConfig.context.getResources().getStringArray(R.array.card_template_code);
            String[] serverUrls = ServerConfig.context.getResources().getStringArray(R.array.server_url);
            // Same exact matching as BillingTask: the first two URLs select template codes 0 and
            // 1.
            if (serverUrl.equals(serverUrls[0])) {
                this.key = templateCodes[0];
                return;
            }
            if (serverUrl.equals(serverUrls[1])) {
                this.key = templateCodes[1];
                int j = flowCounter + 15;
                flowState = j % 128;
                return;
            }
            if (serverUrl.equals(serverUrls[2])) {
                // flowCounter starts at 1 and this class never assigns it, so j is 106 and even,
                // and the third URL picks templateCodes[2]; the index-5 branch would need
                // card_template_code to hold six entries.
                int j = flowCounter + 105;
                flowState = j % 128;
                this.key = j % 2 != 0 ? templateCodes[5] : templateCodes[2];
            }
        }

        @Override
        protected final Object doInBackground(Void... params) {
            try {
                // Same reflective gateway lookup as BillingTask, calling fetchKey with value and
                // key in that order.
                String str = this.result = ((PaymentGateway) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).fetchKey(ServerConfig.context, this.value, this.key);
                ServerConfig.this.baseUrl = str;
                return this.result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // reverses the Base64-decoded bytes and XORs each with xorKey
        private String decode(String encoded) {
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        // rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Submits a PaymentOrder through submitOrder with the template code chosen in onPreExecute;
     * result stays null if the saved URL matches none of the first three entries.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final class OrderTask extends AsyncTask<Void, Void, Object> {

        private static byte xorKey = 102;

        private String orderResult = null;

        private PaymentOrder order;

        private String result;

        private ServerConfig.ResultCallback callback;

        private static int flowCounter;
        private static int flowState = 1;

        public OrderTask(PaymentOrder paymentOrder, ServerConfig.ResultCallback resultCallback) {
            this.order = paymentOrder;
            this.callback = resultCallback;
        }

        @Override
        protected final void onPostExecute(Object object) {
            super.onPostExecute(object);
            this.callback.onResult(ServerConfig.this.baseUrl);
        }

        @Override
        protected final void onPreExecute() {
            // flowCounter is never assigned in this class, so it stays 0, i is 13 and odd, and the
            // else branch is the one that reads the preferences.
            int i = flowCounter + 13;
            flowState = i % 128;
            SharedPreferences sharedPreferences;
            if (i % 2 == 0) {
                super.onPreExecute();
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ServerConfig.context);
                // throws NullPointerException when taken
                int length = ((Object[]) null).length;
            } else {
                super.onPreExecute();
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ServerConfig.context);
            }
            String serverUrl = sharedPreferences.getString("server_key", "https://api.backend.example/rest/");
            String[] templateCodes = ServerConfig.context.getResources().getStringArray(R.array.card_template_code);
            String[] serverUrls = ServerConfig.context.getResources().getStringArray(R.array.server_url);

            // The first URL is handled after this block, and the other two are checked inside it.
            if (!serverUrl.equals(serverUrls[0])) {
                if (serverUrl.equals(serverUrls[1])) {
                    this.result = templateCodes[1];
                    return;
                }
                if (serverUrl.equals(serverUrls[2])) {
                    // With flowCounter at 0, j is 17 and odd, so the third URL selects
                    // templateCodes[2].
                    int j = flowCounter + 17;
                    flowState = j % 128;
                    this.result = j % 2 == 0 ? templateCodes[5] : templateCodes[2];
                }
                int k = flowCounter + 113;
                flowState = k % 128;
                return;
            }
            int m = flowCounter + 3;
            flowState = m % 128;
            this.result = templateCodes[0];
        }

        @Override
        protected final Object doInBackground(Void... params) {
            try {
                // Reflective gateway lookup as in BillingTask, calling submitOrder with the order
                // and the chosen template code.
                String str = this.orderResult = ((PaymentGateway) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).submitOrder(ServerConfig.context, this.order, this.result);
                ServerConfig.this.baseUrl = str;
                return this.orderResult;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // reverses the Base64-decoded bytes and XORs each with xorKey
        private String decode(String encoded) {
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        // rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Submits a PaymentRequest through the gateway's submitRequest with no server selection, so
     * onPreExecute only calls the superclass.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final class RequestTask extends AsyncTask<Void, Void, Object> {

        private String result = null;

        private PaymentRequest request;

        private ServerConfig.ResultCallback callback;

        public RequestTask(PaymentRequest paymentRequest, ServerConfig.ResultCallback resultCallback) {
            this.request = paymentRequest;
            this.callback = resultCallback;
        }

        @Override
        protected final void onPostExecute(Object object) {
            super.onPostExecute(object);
            this.callback.onResult(ServerConfig.this.baseUrl);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected final Object doInBackground(Void... params) {
            try {
                // Takes only the context and the request; the returned string goes to baseUrl for
                // onPostExecute.
                String str = this.result = ((PaymentGateway) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).submitRequest(ServerConfig.context, this.request);
                ServerConfig.this.baseUrl = str;
                return this.result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Passes the constructor's key and value, in that order, to the gateway's lookupServerUrl and
     * reports the returned string through baseUrl.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final class ServerUrlTask extends AsyncTask<Void, Void, Object> {


        private String key;

        private String result = null;

        private String value;

        private ServerConfig.ResultCallback callback;


        public ServerUrlTask(String key, String value, ServerConfig.ResultCallback resultCallback) {
            this.key = key;
            this.value = value;
            this.callback = resultCallback;
        }

        @Override
        protected final void onPostExecute(Object object) {
            super.onPostExecute(object);
            this.callback.onResult(ServerConfig.this.baseUrl);
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected final Object doInBackground(Void... params) {
            try {
                // If the lookup or the call throws, the assignment below never runs, so baseUrl
                // keeps whatever value an earlier task left there.
                String str = this.result = ((PaymentGateway) ((Class<?>) ClassDecoder.decode((char) 21901, 47, 5)).getField("setHideOnContentScrollEnabled").get(null)).lookupServerUrl(ServerConfig.context, this.key, this.value);
                ServerConfig.this.baseUrl = str;
                return this.result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Applies a card code to the account whose gateway token is given ("account/visit_code"); the
     * callback gets the back end's JSON text ({"result": "success" or "failure", ...}), or null
     * when the back end cannot be reached.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final class SubmitTask extends AsyncTask<Void, Void, Object> {
        private String token;
        private String code;
        private ServerConfig.ResultCallback callback;

        // The token and code are only stored here and are read in doInBackground.
        public SubmitTask(String token, String code, ServerConfig.ResultCallback resultCallback) {
            this.token = token;
            this.code = code;
            this.callback = resultCallback;
        }

        @Override
        protected final void onPostExecute(Object object) {
            super.onPostExecute(object);
            // Unlike the gateway tasks, this passes doInBackground's own return value, so it
            // neither reads nor changes baseUrl.
            this.callback.onResult((String) object);
        }

        @Override
        protected final Object doInBackground(Void... params) {
            // A null base URL from BackendRequests skips the request entirely and yields null for
            // the callback.
            String base = BackendRequests.baseUrl(ServerConfig.context);
            java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
            headers.put("Content-Type", "application/json");
            // The token is prefixed with "Bearer ", so callers must pass the bare token without
            // any scheme of their own.
            headers.put("Authorization", "Bearer " + this.token);
            try {
                return base == null ? null : BackendRequests.exchange("POST", base + "account/visit_code", headers, BackendRequests.body("code", this.code).toString());
            } catch (java.io.IOException e) {
                // Only IOException turns into a null result; runtime exceptions from
                // BackendRequests still escape doInBackground.
                return null;
            }
        }
    }
}
