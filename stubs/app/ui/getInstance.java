// Stand-in for the bundled social-network SDK's share content (short name getInstance) and its
// builder (CustomActionResultReceiver), which holds the content's link.
package app.ui;

import android.net.Uri;

public class getInstance {
    public final Uri contentUrl;

    protected getInstance(CustomActionResultReceiver builder) {
        this.contentUrl = builder.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public static class CustomActionResultReceiver {
        public Uri MediaBrowserCompat$CustomActionResultReceiver;
    }
}
