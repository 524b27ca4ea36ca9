// Stand-in for the Play services' lookup of an activity's lifecycle fragment (bundled under this
// short name): the activity's LifecycleHost, added to its fragments the first time it is asked for.
package app.ui;

import android.app.Activity;
import android.app.FragmentManager;

public final class ActivityFragmentSupport {
    static final String TAG = "LifecycleHost";

    private ActivityFragmentSupport() {
    }

    public static FragmentHandler forActivity(Activity activity) {
        FragmentManager fragments = activity.getFragmentManager();
        LifecycleHost host = (LifecycleHost) fragments.findFragmentByTag(TAG);
        if (host == null || host.isRemoving()) {
            host = new LifecycleHost();
            fragments.beginTransaction().add(host, TAG).commitAllowingStateLoss();
        }
        return host;
    }
}
