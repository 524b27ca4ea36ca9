package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The curbside SDK's push-token side: its client keeps the device's push token that the SDK is
 * given, in the SDK's own preferences, for the orders it sends.
 */
public final class TokenManager {
    public final Client client;

    TokenManager(Context context) {
        this.client = new Client(context);
    }

    public static final class Client {
        private final SharedPreferences preferences;

        Client(Context context) {
            this.preferences = context.getSharedPreferences("flybuy_push", Context.MODE_PRIVATE);
        }

        public void registerToken(String token) {
            preferences.edit().putString("push_token", token).apply();
        }
    }
}
