package app.ui;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * An Open Graph action of shared content: its properties ("og:type" and the rest) in a bundle.
 */
public final class ShareAction {
    public Bundle params;

    public static ShareAction extractAction(OpenGraphContent content) {
        return content.action;
    }

    /**
     * The action's properties as JSON, nested bundles as objects and lists as arrays; unless
     * namespaced is true, a key's "namespace:" prefix is dropped. Null for no action.
     */
    public static JSONObject toJson(ShareAction action, boolean namespaced) throws JSONException {
        return action == null ? null : toJson(action.params, namespaced);
    }

    private static JSONObject toJson(Bundle bundle, boolean namespaced) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            String name = namespaced || key.indexOf(':') < 0 ? key : key.substring(key.indexOf(':') + 1);
            json.put(name, toJsonValue(bundle.get(key), namespaced));
        }
        return json;
    }

    private static Object toJsonValue(Object value, boolean namespaced) throws JSONException {
        if (value instanceof Bundle) {
            return toJson((Bundle) value, namespaced);
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJsonValue(item, namespaced));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }
}
