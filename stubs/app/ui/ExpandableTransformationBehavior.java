// Stand-in for the bundled social-network SDK's initializer (short name
// ExpandableTransformationBehavior): keeps the application context the SDK works with.
package app.ui;

import android.content.Context;

public final class ExpandableTransformationBehavior {
    static Context applicationContext;

    private ExpandableTransformationBehavior() {
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
