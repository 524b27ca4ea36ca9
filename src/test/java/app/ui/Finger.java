package app.ui;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowLooper;

/** A finger's tap on a list row's view: down and up at its centre, handed to the list, which hands it to whatever view lies on top there. */
public final class Finger {
    static void tap(ViewGroup list, View aimedAt) {
        int[] at = new int[2], origin = new int[2];
        aimedAt.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + aimedAt.getWidth() / 2f, y = at[1] - origin[1] + aimedAt.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap on a view of a window, once the window is scrolled to bring it into sight, as a user would: handed to the window's root. */
    public static void tapOnScreen(View aimedAt) {
        ShadowLooper.idleMainLooper(); // laid out
        aimedAt.requestRectangleOnScreen(new Rect(0, 0, aimedAt.getWidth(), aimedAt.getHeight()), true);
        ShadowLooper.idleMainLooper();
        tap((ViewGroup) aimedAt.getRootView(), aimedAt);
    }
}
