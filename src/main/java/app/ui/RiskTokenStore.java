/*
 * Lazily creates one shared store backed by a private SharedPreferences file and decodes the saved
 * risk token from a JSON string.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class RiskTokenStore {
    private static RiskTokenStore instance;
    public SharedPreferences preferences;

    private RiskTokenStore() {
    }

    public final RiskToken getRiskToken() {
        // Any failure to parse the stored string or to build the token, such as malformed JSON,
        // returns null instead of throwing.
        String string = this.preferences.getString("risk_token", null);
        try {
            return RiskToken.fromJson(new JSONObject(string));
        } catch (Exception unused) {
            return null;
        }
    }

    public static RiskTokenStore getInstance(Context context) {
        if (instance == null) {
            instance = new RiskTokenStore();
            // Only the first caller's context is used, and later contexts are ignored.
            instance.preferences = context.getSharedPreferences("PXStorage", 0);
        }
        return instance;
    }

    public static RiskTokenStore from(Context context) {
        return getInstance(context);
    }
}
