// Stand-in for the bundled microblog SDK's client factory (short name cth): a client for the app's
// configuration (its authorization), or for a member's access token.
package app.ui;

public class cth {
    public final ctw MediaBrowserCompat$CustomActionResultReceiver;

    public cth(ctw configuration) {
        this.MediaBrowserCompat$CustomActionResultReceiver = configuration;
    }

    public cua write(ctq authorization) {
        return new cua(authorization.configuration, null);
    }

    public cua MediaBrowserCompat$CustomActionResultReceiver(ctn accessToken) {
        return new cua(MediaBrowserCompat$CustomActionResultReceiver, accessToken);
    }
}
