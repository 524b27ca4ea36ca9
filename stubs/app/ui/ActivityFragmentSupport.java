// Stand-in for Play services' lifecycle fragment of a plain screen, as FragmentCompat names it: the
// screen's one host.
package app.ui;

import android.app.Activity;

public final class ActivityFragmentSupport {
    private ActivityFragmentSupport() {
    }

    public static FragmentHandler forActivity(Activity activity) {
        return LifecycleHost.of(activity);
    }
}
