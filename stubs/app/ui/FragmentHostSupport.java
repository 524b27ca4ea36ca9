// Stand-in for Play services' lifecycle fragment of a fragment-holding screen, as FragmentCompat
// names it: the screen's one host.
package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHostSupport {
    private FragmentHostSupport() {
    }

    public static FragmentHandler forFragmentActivity(FragmentActivity activity) {
        return LifecycleHost.of(activity);
    }
}
