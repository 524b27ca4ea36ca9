// Stand-in for the fragment library's FragmentActivity under the name the check-in fragment reads
// its activity by (a fragment's MediaSessionCompat$QueueItem()): the screens' base extends it.
package app.ui;

import androidx.fragment.app.FragmentActivity;

public abstract class HostActivity extends FragmentActivity {
}
