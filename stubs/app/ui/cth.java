// Stand-in for the Twitter client library's client factory (bundled under a short name).
package app.ui;

import twitter4j.auth.AccessToken;
import twitter4j.conf.Configuration;

public final class cth {
    public final Configuration MediaBrowserCompat$CustomActionResultReceiver;

    public cth(Configuration configuration) {
        this.MediaBrowserCompat$CustomActionResultReceiver = configuration;
    }

    public cua write(ctq authorization) {
        return new cua(null);
    }

    public cua MediaBrowserCompat$CustomActionResultReceiver(AccessToken accessToken) {
        return new cua(accessToken);
    }
}
