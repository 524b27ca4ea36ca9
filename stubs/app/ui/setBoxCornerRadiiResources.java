// Stand-in for the bundled social-network SDK's access token (short name setBoxCornerRadiiResources):
// the signed-in member's token and its granted permissions (write); no one signs in to the stand-in,
// so the current token (MediaBrowserCompat$CustomActionResultReceiver) is null until one is set.
package app.ui;

import java.util.HashSet;
import java.util.Set;

public class setBoxCornerRadiiResources {
    private static setBoxCornerRadiiResources current;
    public final Set<String> write = new HashSet<>();

    public static setBoxCornerRadiiResources MediaBrowserCompat$CustomActionResultReceiver() {
        return current;
    }

    public static void read(setBoxCornerRadiiResources token) {
        current = token;
    }
}
