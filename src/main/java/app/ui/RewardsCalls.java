package app.ui;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The rewards screens' calls to the back end (the address at "server_key"), with the signed-in
 * session's token.
 */
final class RewardsCalls {
    private RewardsCalls() {
    }

    /** One call; the answer's body. A refusal fails with "HTTP status: body". */
    static String call(Context context, String method, String path, JSONObject body) throws Exception {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        PaymentGateway session = AppUtils.setHideOnContentScrollEnabled;
        if (session != null && !TextUtils.isEmpty(session.getAccessToken())) {
            headers.put("Authorization", "Bearer " + session.getAccessToken());
        }
        String base = BackendRequests.baseUrl(context);
        if (base == null) {
            throw new java.io.IOException("no back-end address in server_key");
        }
        return BackendRequests.exchange(method, base + path, headers, body == null ? null : body.toString());
    }

    /** The message of a refused call ("... {"errors":{"base":[message]}}"), or the failure's own. */
    static String failure(Exception e) {
        String text = String.valueOf(e.getMessage());
        int json = text.indexOf('{');
        try {
            return new JSONObject(text.substring(json)).getJSONObject("errors").getJSONArray("base").getString(0);
        } catch (Exception notJson) {
            return text;
        }
    }
}
