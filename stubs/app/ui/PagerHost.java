// Stand-in for the bundled AndroidX FragmentManager under the name the pager adapters take it by
// (PagerHost): the FragmentManager stand-in itself. An activity's manager is a
// FragmentRegistry, which is one of these.
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PagerHost extends FragmentManager {
    protected PagerHost(FragmentActivity host) {
        super(host);
    }
}
