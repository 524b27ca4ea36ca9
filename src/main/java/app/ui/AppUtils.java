package app.ui;

import android.content.Context;

import java.util.ArrayList;

/**
 * The app's general helpers behind key (21901, 47, 5) of ReflectionLoader: preferences,
 * accessibility texts, the push token and the plugin list. Every member is called by reflection
 * under the name that the callers spell.
 */
public final class AppUtils {
    /** The push and tracking token last handed in. */
    static String pushToken;

    private AppUtils() {
    }

    /** Keeps the token that the messaging service or the launcher hands in. */
    public static void MediaBrowserCompat$SearchResultReceiver(String token) {
        pushToken = token;
    }

    /**
     * The plugins known to the app: one per entry that the preferences hold, none until a
     * configuration has stored some.
     */
    public static ArrayList<PluginInfo> MediaMetadataCompat(Context context) {
        ArrayList<PluginInfo> plugins = new ArrayList<>();
        String stored = context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getString("plugins", null);
        if (stored == null) {
            return plugins;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject item = array.getJSONObject(i);
                plugins.add(new PluginInfo(item.optString("name"), item.optString("path"),
                        item.optString("checksum"), item.optString("signature")));
            }
        } catch (org.json.JSONException e) {
            plugins.clear();
        }
        return plugins;
    }
}
