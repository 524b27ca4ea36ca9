// Stand-in for the bundled AndroidX FragmentActivity as the app's shrinker named it
// (setAccessibilityDelegateCompat): the activity a fragment's host hook hands back to the feedback
// fragments; its manager is handed out as getFragmentRegistry() too. The app's screens are these
// through HostActivity.
package app.ui;

import androidx.fragment.app.FragmentActivity;

public class setAccessibilityDelegateCompat extends FragmentActivity {

    /** The activity's fragment manager under the name the feedback screen uses. */
    public final FragmentRegistry getFragmentRegistry() {
        return (FragmentRegistry) getSupportFragmentManager();
    }
}
