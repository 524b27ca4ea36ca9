// Stand-in for the Twitter client library's access token (bundled under a short name).
package app.ui;

public final class ctn {
    final String token;
    final String secret;

    public ctn(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return token;
    }

    public String read() {
        return secret;
    }
}
