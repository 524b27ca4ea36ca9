// Stand-in for the bundled AndroidX FragmentActivity as the app's shrinker named it: the activity
// a fragment's host hook (LinearLayoutManager.MediaSessionCompat$QueueItem()) hands back; the app's
// screens (BaseActivity) are these.
package app.ui;

import androidx.fragment.app.FragmentActivity;

public class HostActivity extends setAccessibilityDelegateCompat {
}
