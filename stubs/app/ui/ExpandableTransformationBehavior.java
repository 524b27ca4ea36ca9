// Stand-in for the Facebook SDK's start-up entry point (bundled under a short name): records the application context.
package app.ui;

import android.content.Context;

public final class ExpandableTransformationBehavior {
    static Context applicationContext;

    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        applicationContext = context;
    }
}
