// Stand-in for a bundled SDK's scheduling holder as the app's shrinker named it: a Provider makes
// the scheduled executor the SDK runs its timed work on.
package app.ui;

import java.util.concurrent.ScheduledExecutorService;

public final class Scheduling {
    private Scheduling() {
    }

    public interface Provider {
        ScheduledExecutorService create();
    }
}
