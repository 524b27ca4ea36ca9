package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's calls to its back end, shared by the request clients behind the hidden lookup
 * (OrderClient, CustomerClient, PumpClient): each call goes through the JDK's HttpURLConnection to
 * the address in the shared preference server_key, off the main thread, and its answer comes back
 * on the main thread to the screen's callback under the call's tag.
 */
abstract class BackendRequests {
    private static final ExecutorService CALLS = Executors.newCachedThreadPool();

    final Context context;
    final TaggedCallback callback;
    /** The name of the screen that made the client, sent with every call. */
    final String screen;

    BackendRequests(Context context, TaggedCallback callback, String screen) {
        this.context = context;
        this.callback = callback;
        this.screen = screen;
    }

    /** The back end's address, ending in a slash, or null when none is set. */
    static String baseUrl(Context context) {
        String base = PreferenceManager.getDefaultSharedPreferences(context).getString("server_key", null);
        if (TextUtils.isEmpty(base)) {
            return null;
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /** The headers of every call: the JSON type and the user's grant when there is one. */
    Map<String, String> headers() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("X-Screen", screen == null ? "" : screen);
        String grant = PreferenceManager.getDefaultSharedPreferences(context).getString("saveODAccessToken", "");
        if (!TextUtils.isEmpty(grant)) {
            headers.put("Authorization", "Bearer " + grant);
        }
        return headers;
    }

    /** Starts a call; its answer goes to the callback under the tag. Always true: the call started. */
    Boolean call(String method, String path, JSONObject body, String tag) {
        Handler main = new Handler(Looper.getMainLooper());
        Map<String, String> headers = headers();
        String base = baseUrl(context);
        CALLS.execute(() -> {
            try {
                if (base == null) {
                    throw new IOException("no back-end address in server_key");
                }
                String response = exchange(method, base + path, headers, body == null ? null : body.toString());
                main.post(() -> callback.onSuccess(response, tag));
            } catch (IOException e) {
                main.post(() -> callback.onError(e, tag));
            }
        });
        return true;
    }

    /**
     * One HTTP exchange; a status outside 2xx fails with "HTTP status: text", whose toString() is the
     * answer's text, as the screens read a refusal (new JSONObject(error.toString())).
     */
    static String exchange(String method, String address, Map<String, String> headers, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + ": " + text) {
                    @Override
                    public String toString() {
                        return text;
                    }
                };
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** A JSON body from pairs of names and values; null values are left out. */
    static JSONObject body(Object... pairs) {
        JSONObject body = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                if (pairs[i + 1] != null) {
                    body.put((String) pairs[i], pairs[i + 1]);
                }
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return body;
    }

    static String segment(String value) {
        try {
            return java.net.URLEncoder.encode(value == null ? "" : value, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
