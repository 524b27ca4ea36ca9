// Stand-in for the social sign-in SDK's login client: the screen that hosts the login, the request
// being tried, and the ids the handlers stamp their attempts with. Sign-in is not rebuilt.
package app;

import androidx.fragment.app.Fragment;

import java.util.Set;
import java.util.UUID;

public class AuthClient {
    public final Fragment host;

    public AuthClient(Fragment host) {
        this.host = host;
    }

    /** A fresh id for one login attempt, logged on both ends. */
    public static String createE2eId() {
        return UUID.randomUUID().toString();
    }

    /** The request code the login activities are started with. */
    public static int getRequestCode() {
        return 64206;
    }

    public static class Request {
        public final String clientId;
        public final Set<String> scopes;
        public final String audience;
        public final String authId;
        public final String authType;
        private final boolean repeat;

        public Request(String clientId, Set<String> scopes, String audience, String authId, String authType, boolean repeat) {
            this.clientId = clientId;
            this.scopes = scopes;
            this.audience = audience;
            this.authId = authId;
            this.authType = authType;
            this.repeat = repeat;
        }

        public boolean isRepeat() {
            return repeat;
        }
    }
}
