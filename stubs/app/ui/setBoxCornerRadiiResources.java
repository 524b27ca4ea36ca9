// Stand-in for the Facebook SDK's access token (bundled under a short name): no one is signed in, so there is no current token.
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class setBoxCornerRadiiResources {
    static setBoxCornerRadiiResources current;
    public final Set<String> write = new HashSet<>();

    public static setBoxCornerRadiiResources MediaBrowserCompat$CustomActionResultReceiver() {
        return current;
    }
}
