// Stand-in for the Twitter client library's client factory (bundled under a short name).
package app.ui;

public final class cth {
    public final ctw MediaBrowserCompat$CustomActionResultReceiver;

    public cth(ctw configuration) {
        this.MediaBrowserCompat$CustomActionResultReceiver = configuration;
    }

    public cua write(ctq authorization) {
        return new cua(null);
    }

    public cua MediaBrowserCompat$CustomActionResultReceiver(ctn accessToken) {
        return new cua(accessToken);
    }
}
