// Stand-in for the Facebook SDK's share-content builder base (bundled under a short name): holds the link to share.
package app.ui;

import android.net.Uri;

public final class getInstance {
    public static class CustomActionResultReceiver {
        public Uri MediaBrowserCompat$CustomActionResultReceiver;
    }
}
