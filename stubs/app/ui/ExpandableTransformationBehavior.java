// Stand-in for the Facebook SDK's start-up entry point (bundled under a short name): the SDK has nothing to start on this device.
package app.ui;

import android.content.Context;

public final class ExpandableTransformationBehavior {
    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context) {
    }
}
