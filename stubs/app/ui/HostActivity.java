// Stand-in for the bundled AndroidX FragmentActivity as the app's shrinker named it: the activity
// a fragment's host hook (Fragment.getActivity()) hands back; its
// manager is handed out as getFragmentRegistry() too. The app's screens (BaseActivity) are these.
package app.ui;

import androidx.fragment.app.FragmentActivity;

public class HostActivity extends FragmentActivity {

    /** The activity's fragment manager under the name the feedback screen uses. */
    public final FragmentRegistry getFragmentRegistry() {
        return (FragmentRegistry) getSupportFragmentManager();
    }
}
