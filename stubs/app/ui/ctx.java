// Stand-in for the Twitter client library's request token (bundled under a short name): the token and the address where the user authorises it.
package app.ui;

public final class ctx {
    final String token;
    final String callbackUrl;

    ctx(String token, String callbackUrl) {
        this.token = token;
        this.callbackUrl = callbackUrl;
    }

    public String RemoteActionCompatParcelizer() {
        return "https://api.twitter.com/oauth/authorize?oauth_token=" + token;
    }
}
