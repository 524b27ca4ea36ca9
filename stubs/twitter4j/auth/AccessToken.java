// Stand-in for the Twitter client library's access token.
package twitter4j.auth;

public final class AccessToken {
    final String token;
    final String secret;

    public AccessToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return secret;
    }
}
