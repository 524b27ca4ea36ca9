// Stand-in for the social sign-in SDK's access-token tracker under the name the zipline landing
// screen uses: a registrar starts and stops tracking (nothing here clears the sign-in, so no
// registrar is told onReset).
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
}
