// Stand-in for the social sign-in SDK's access-token tracker under the name the zipline landing
// screen uses: a tracking registrar is told (onReset) when the SDK's sign-in is cleared (reset()).
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class Registrar {
    private static final List<Registrar> TRACKING = new ArrayList<>();

    public abstract void onReset();

    public void startTracking() {
        if (!TRACKING.contains(this)) {
            TRACKING.add(this);
        }
    }

    public void stopTracking() {
        TRACKING.remove(this);
    }

    /** The sign-in is cleared: every tracking registrar is told. */
    public static void reset() {
        for (Registrar registrar : new ArrayList<>(TRACKING)) {
            registrar.onReset();
        }
    }
}
