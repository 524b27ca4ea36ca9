// Stand-in for the bundled AndroidX FragmentManager as the app's shrinker named it: the manager
// each FragmentActivity owns (getSupportFragmentManager() hands out one of these).
package app.ui;

import androidx.fragment.app.FragmentActivity;

public class setPreserveFocusAfterLayout extends FragmentRegistry {
    public setPreserveFocusAfterLayout(FragmentActivity host) {
        super(host);
    }
}
