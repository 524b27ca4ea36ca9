package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the signed-in member's profile from the back end (the "customer" path at the address in
 * "server_key", with the access token of the default identity) and hands it to the callback on the
 * main thread. Without a signed-in member, or when the call fails, the callback is not called.
 */
final class ProfileTask extends AsyncTask<Void, Void, ProfileResponse> {
    interface Callback {
        void onResult(ProfileResponse response);
    }

    private final Activity activity;
    private final Callback callback;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    ProfileTask(Activity activity, Callback callback, boolean showProgress) {
        this.activity = activity;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.loading_title_label));
        }
    }

    @Override
    protected ProfileResponse doInBackground(Void... params) {
        CardRepository repository = new CardRepository(activity);
        IdentityModels.DefaultIdentity member = repository.queryDefaultIdentity();
        Identity identity = member == null ? null : repository.findIdentity(member.username, member.cardNumber);
        if (identity == null || identity.accessToken == null) {
            return null;
        }
        String server = PreferenceManager.getDefaultSharedPreferences(activity).getString("server_key", null);
        if (server == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "customer").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + identity.accessToken);
            connection.setRequestProperty("Accept", "application/json");
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                JSONObject customer = new JSONObject(read(connection.getInputStream())).getJSONObject("customer");
                ProfileResponse response = new ProfileResponse();
                response.profile = new ProfileResponse.Profile();
                response.profile.mobileNumber = customer.isNull("phone") ? null : customer.optString("phone");
                response.profile.name = customer.optString("name", null);
                return response;
            } finally {
                connection.disconnect();
            }
        } catch (IOException | org.json.JSONException e) {
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Override
    protected void onPostExecute(ProfileResponse response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (response != null) {
            callback.onResult(response);
        }
    }

    @Override
    protected void onCancelled() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
