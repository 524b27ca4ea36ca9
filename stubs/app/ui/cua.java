// Stand-in for the Twitter client library's client (bundled under a short name): no Twitter service is reachable here, so sign-in is refused.
package app.ui;

public final class cua {
    final ctn accessToken;

    cua(ctn accessToken) {
        this.accessToken = accessToken;
    }

    public ctx write(String callbackUrl) throws ctj {
        throw new ctj("Twitter is not reachable");
    }

    public ctn write(ctx requestToken, String verifier) throws ctj {
        throw new ctj("Twitter is not reachable");
    }

    public User write() {
        return new User(accessToken == null ? "" : accessToken.token);
    }

    public static final class User {
        final String screenName;

        User(String screenName) {
            this.screenName = screenName;
        }

        public String MediaBrowserCompat$CustomActionResultReceiver() {
            return screenName;
        }
    }
}
