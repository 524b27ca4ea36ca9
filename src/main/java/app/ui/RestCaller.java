package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The back-end caller behind key (32618, 52, 5) of ReflectionLoader: one synchronous call for the
 * request tasks, and images by their address. Calls go to the address in server_key when it is set.
 */
public final class RestCaller {
    private RestCaller() {
    }

    /**
     * Calls the path of the API version with the user's token and gives the answer's text. The
     * given address is used only when server_key holds none; the client's id and secret, when
     * given, go with the call as headers.
     */
    public static String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(Context context,
            String baseUrl, String version, String clientId, String path, String token, String clientSecret,
            String extra) throws IOException {
        String base = BackendRequests.baseUrl(context);
        if (base == null) {
            base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        }
        String versionPart = TextUtils.isEmpty(version) ? "" : (version.endsWith("/") ? version : version + "/");
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept", "application/json");
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        if (!TextUtils.isEmpty(clientId)) {
            headers.put("X-Client-Id", clientId);
        }
        if (!TextUtils.isEmpty(clientSecret)) {
            headers.put("X-Client-Secret", clientSecret);
        }
        if (!TextUtils.isEmpty(extra)) {
            headers.put("X-Extra", extra);
        }
        String cleanPath = path == null ? "" : (path.startsWith("/") ? path.substring(1) : path);
        return BackendRequests.exchange("GET", base + versionPart + cleanPath, headers, null);
    }

    /** The image at the address, or null. */
    public static Bitmap read(Context context, String url) {
        return TextUtils.isEmpty(url) ? null : AppUtils.download(url);
    }
}
