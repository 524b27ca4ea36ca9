// Stand-in for the bundled image loader under its short name: the menu adapters build its
// loader (CustomActionResultReceiver) from the application context and keep nothing of it.
package app.ui;

import android.content.Context;

public final class setLastBaselineToBottomHeight {
    public static final class CustomActionResultReceiver {
        public CustomActionResultReceiver(Context context) {
        }
    }
}
