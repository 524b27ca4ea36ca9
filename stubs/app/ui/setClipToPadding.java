// Stand-in for the bundled AndroidX back-stack record (the FragmentTransaction a manager begins)
// as the app's shrinker named it.
package app.ui;

public class setClipToPadding extends setScrollingTouchSlop {
    public setClipToPadding(setPreserveFocusAfterLayout manager) {
        super(manager);
    }
}
