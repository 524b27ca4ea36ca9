// Stand-in for the bundled AndroidX FragmentTransaction as the app's shrinker named it:
// MediaBrowserCompat$CustomActionResultReceiver(container, fragment, tag, op) adds a step and
// MediaBrowserCompat$CustomActionResultReceiver() commits.
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class setScrollingTouchSlop extends FragmentTransaction {
    protected setScrollingTouchSlop(FragmentManager manager) {
        super(manager);
    }

    public final setScrollingTouchSlop MediaBrowserCompat$CustomActionResultReceiver(int containerViewId, Fragment fragment, String tag, int opcmd) {
        doAddOp(containerViewId, fragment, tag, opcmd);
        return this;
    }

    public final int MediaBrowserCompat$CustomActionResultReceiver() {
        return commit();
    }
}
