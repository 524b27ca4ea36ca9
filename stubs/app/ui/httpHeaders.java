// Stand-in for the Facebook SDK's link content (bundled under a short name): the link taken from its builder.
package app.ui;

import android.net.Uri;

public final class httpHeaders {
    public final Uri link;

    public httpHeaders(read builder, byte unused) {
        this.link = builder.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public static final class read extends getInstance.CustomActionResultReceiver {
    }
}
