// Stand-in for the drawer toggle under the short name that BaseActivity's drawer code calls (the
// shrunk form of AppCompat's ActionBarDrawerToggle): it listens to the drawer layout it is given and
// is told when a drawer opens, closes or slides.
package app.ui;

import android.app.Activity;

public class DrawerCallback {
    public DrawerCallback(Activity activity, DrawerHelper drawerHelper) {
        drawerHelper.callbacks.add(this);
    }

    public void onDrawerOpened() {
    }

    public void onDrawerClosed() {
    }

    /** offset runs from 0 (closed) to 1 (open). */
    public void onDrawerSlide(float offset) {
    }
}
