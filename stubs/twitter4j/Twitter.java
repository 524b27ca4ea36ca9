// Stand-in for the Twitter client library's client: no Twitter service is reachable here, so sign-in is refused.
package twitter4j;

import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public final class Twitter {
    final AccessToken accessToken;

    Twitter(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public RequestToken getOAuthRequestToken(String callbackUrl) throws TwitterException {
        throw new TwitterException("Twitter is not reachable");
    }

    public AccessToken getOAuthAccessToken(RequestToken requestToken, String verifier) throws TwitterException {
        throw new TwitterException("Twitter is not reachable");
    }

    public User verifyCredentials() {
        return new User(accessToken == null ? "" : accessToken.getToken());
    }

    public static final class User {
        final String screenName;

        User(String screenName) {
            this.screenName = screenName;
        }

        public String getScreenName() {
            return screenName;
        }
    }
}
