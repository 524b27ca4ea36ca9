// Stand-in for the Twitter client library's request token: the token and the address where the user authorises it.
package twitter4j.auth;

public final class RequestToken {
    final String token;
    final String callbackUrl;

    RequestToken(String token, String callbackUrl) {
        this.token = token;
        this.callbackUrl = callbackUrl;
    }

    public String getAuthorizationURL() {
        return "https://api.twitter.com/oauth/authorize?oauth_token=" + token;
    }
}
