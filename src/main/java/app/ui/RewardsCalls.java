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

    /** The member's points and rewards ("rewards"), called off the main thread; a refusal gives its message. */
    static Object rewards(Context context) {
        try {
            return new JSONObject(call(context, "GET", "rewards", null));
        } catch (Exception e) {
            return failure(e);
        }
    }

    /** One reward of that answer: its id, name, points, description and type. */
    static RewardItem item(JSONObject r) {
        RewardItem item = new RewardItem();
        item.id = r.optLong("id");
        item.name = r.optString("name");
        item.points = String.valueOf(r.optLong("points"));
        item.description = r.optString("description");
        item.type = r.optString("type");
        return item;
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
