// Stand-in for the bundled microblog SDK's access token (short name ctn): a member's token and secret.
package app.ui;

public class ctn {
    private final String token;
    private final String secret;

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
