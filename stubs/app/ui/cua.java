// Stand-in for the Twitter client library's client (bundled under a short name): no Twitter service is reachable here, so sign-in is refused.
package app.ui;

import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public final class cua {
    final AccessToken accessToken;

    cua(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public RequestToken write(String callbackUrl) throws TwitterException {
        throw new TwitterException("Twitter is not reachable");
    }

    public AccessToken write(RequestToken requestToken, String verifier) throws TwitterException {
        throw new TwitterException("Twitter is not reachable");
    }

    public User write() {
        return new User(accessToken == null ? "" : accessToken.getToken());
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
