// Stand-in for the bundled AndroidX back-stack record (the FragmentTransaction a manager begins)
// as the app's shrinker named it.
package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class setClipToPadding extends FragmentTransaction {
    public setClipToPadding(FragmentManager manager) {
        super(manager);
    }
}
