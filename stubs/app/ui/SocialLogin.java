// Stand-in for the social sign-in SDK's login result and access token, under the names the sign-in
// screens read: a finished sign-in carries the token the SDK granted.
package app.ui;

public final class SocialLogin {
    /** The app id the SDK was set up with (none until set). */
    public static String applicationId;

    private SocialLogin() {
    }

    public static String getApplicationId() {
        return applicationId;
    }

    /** A token the SDK granted. */
    public static final class AccessToken {
        public final String token;

        public AccessToken(String token) {
            this.token = token;
        }
    }

    /** A finished sign-in: the token granted. */
    public static class LoginResult {
        public final AccessToken accessToken;

        public LoginResult(AccessToken accessToken) {
            this.accessToken = accessToken;
        }
    }
}
