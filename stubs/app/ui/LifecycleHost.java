// Stand-in for Play services' lifecycle fragment implementation as StagedNotifier names it: one per
// screen, keeping the lifecycle stage the screen has reached (0 none, 1 created, 2 started,
// 3 resumed, 4 stopped, 5 destroyed) and the state saved under each callback's key.
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleHost implements FragmentHandler {
    private static final Map<Activity, LifecycleHost> HOSTS = new WeakHashMap<>();

    private final Activity activity;
    public int stage;
    Bundle savedState;

    LifecycleHost(Activity activity) {
        this.activity = activity;
    }

    /** The screen's host, made on first use. */
    static synchronized LifecycleHost of(Activity activity) {
        LifecycleHost host = HOSTS.get(activity);
        if (host == null) {
            host = new LifecycleHost(activity);
            HOSTS.put(activity, host);
        }
        return host;
    }

    static Bundle getSavedState(LifecycleHost host) {
        return host.savedState;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
