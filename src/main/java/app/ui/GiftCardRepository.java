package app.ui;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * The e-gift create screen's source of its program: loads the program of a type (its products and
 * their card designs) from the back end and hands the JSON on to a callback.
 */
public class GiftCardRepository {

    /** Loads the program of one type; the callback gets its JSON, or null when the call fails. */
    public final class MediaMetadataCompat extends AsyncTask<Void, Void, String> {
        private final String programType;
        private final ServerConfig.ResultCallback callback;

        public MediaMetadataCompat(String programType, ServerConfig.ResultCallback callback) {
            this.programType = programType;
            this.callback = callback;
        }

        @Override
        protected final String doInBackground(Void... params) {
            String base = BackendRequests.baseUrl(ServerConfig.context);
            try {
                // An answer that is not JSON (an error page) is a failed load, as the screen takes it (null).
                return base == null ? null : new org.json.JSONObject(BackendRequests.exchange("GET",
                        base + "egift/program?type=" + BackendRequests.segment(programType), new LinkedHashMap<>(), null)).toString();
            } catch (IOException | org.json.JSONException e) {
                return null;
            }
        }

        @Override
        protected final void onPostExecute(String json) {
            callback.onResult(json);
        }
    }
}
