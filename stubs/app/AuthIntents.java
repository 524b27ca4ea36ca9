// Stand-in for the social sign-in SDK's intents: the one that asks the installed native app to
// log the user in, carrying the request's values as extras.
package app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Set;

public final class AuthIntents {
    private AuthIntents() {
    }

    public static Intent createProxyAuthIntent(Context context, String clientId, Set<String> scopes, String e2e,
            boolean isRepeat, String audience, String clientState, String authType) {
        Intent intent = new Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth")
                .putExtra("client_id", clientId)
                .putExtra("e2e", e2e)
                .putExtra("default_audience", audience)
                .putExtra("state", clientState)
                .putExtra("auth_type", authType);
        if (scopes != null && !scopes.isEmpty()) {
            intent.putStringArrayListExtra("scope", new ArrayList<>(scopes));
        }
        if (isRepeat) {
            intent.putExtra("legacy_override", "v2.6");
        }
        return intent;
    }
}
