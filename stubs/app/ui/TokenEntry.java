// Firebase instance-id stand-in: a token as the instance keeps it, with the instance id it was
// made for and when; a kept token is used for a week.
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenEntry {
    public static final long VALIDITY_MS = 7L * 24 * 60 * 60 * 1000;

    public final String token;
    public final String authId;
    public final long timestamp;

    private TokenEntry(String token, String authId, long timestamp) {
        this.token = token;
        this.authId = authId;
        this.timestamp = timestamp;
    }

    /** The stored form of a token; null when it cannot be written. */
    public static String buildStoredValue(String token, String authId, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", authId);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /** A stored token read back; null when nothing, or nothing readable, is stored. */
    public static TokenEntry parse(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            return new TokenEntry(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
        } catch (JSONException e) {
            return null;
        }
    }
}
