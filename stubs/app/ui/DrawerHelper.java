// Stand-in for the drawer layout under the short names that BaseActivity's drawer code calls (the
// shrunk forms of AndroidX's DrawerLayout and its static open check): opening and closing through it
// tells the drawer callbacks that registered with it, sliding fully in or out at once; they hear of it
// on the next turn of the main loop, after the caller's own code, as the platform tells them once its
// slide has settled.
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerHelper extends DrawerLayout {
    final List<DrawerCallback> callbacks = new ArrayList<>();

    public DrawerHelper(Context context) {
        super(context);
    }

    public DrawerHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the given drawer view is open in the drawer layout that holds it. */
    public static boolean isEnabled(View drawer) {
        return ((DrawerLayout) drawer.getParent()).isDrawerOpen(drawer);
    }

    /** Opens the drawer on the given side; the callbacks hear of it when it was closed. */
    @Override
    public void write(int gravity) {
        boolean wasOpen = isEnabled(read(gravity));
        super.write(gravity);
        if (!wasOpen) {
            post(() -> {
                for (DrawerCallback callback : new ArrayList<>(callbacks)) {
                    callback.onDrawerSlide(1f);
                    callback.onDrawerOpened();
                }
            });
        }
    }

    /** Closes every open drawer; the callbacks hear of each one that closes. */
    @Override
    public void read(boolean peekingOnly) {
        List<View> open = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != 0 && isDrawerOpen(child)) {
                open.add(child);
            }
        }
        super.read(peekingOnly);
        for (View drawer : open) {
            if (!isDrawerOpen(drawer)) {
                post(() -> {
                    for (DrawerCallback callback : new ArrayList<>(callbacks)) {
                        callback.onDrawerSlide(0f);
                        callback.onDrawerClosed();
                    }
                });
            }
        }
    }
}
