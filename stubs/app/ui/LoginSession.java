// Stand-in for the social sign-in SDK's login result under the name the zipline landing screen's
// sign-in listener reads: the access token granted, with its token text.
package app.ui;

public final class LoginSession {
    private LoginSession() {
    }

    /** A token the SDK granted. */
    public static final class Token {
        public final String token;

        public Token(String token) {
            this.token = token;
        }
    }

    /** A finished sign-in: the token granted. */
    public static final class Result {
        public final Token accessToken;

        public Result(Token accessToken) {
            this.accessToken = accessToken;
        }
    }
}
